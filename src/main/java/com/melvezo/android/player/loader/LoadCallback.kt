package com.melvezo.android.player.loader

/** Receives the result of a content load. */
interface LoadCallback {
    fun onResults(apiService: ApiService)
}
