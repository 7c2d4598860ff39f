package com.ralleria.android.neutron.commons.downloads

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Counts the download attempts of each URL while the app runs and lets through only the URLs
 * tried fewer than [MAX_ATTEMPTS] times; each URL let through counts as one more attempt.
 */
@Singleton
class DownloadAttemptsFilter @Inject constructor() {

    private val attempts = mutableMapOf<String, Int>()

    fun onlyEligibleUrls(urls: List<String>): Single<List<String>> = Single.fromCallable {
        synchronized(attempts) {
            urls.filter { (attempts[it] ?: 0) < MAX_ATTEMPTS }
                .onEach { attempts[it] = (attempts[it] ?: 0) + 1 }
        }
    }

    private companion object {
        const val MAX_ATTEMPTS = 3
    }
}
