package com.sybenia.shared.android.util

import io.reactivex.disposables.Disposable

/** Creates disposables whose action runs on the main thread when disposed. */
interface MainThreadDisposableFactory {
    fun create(onDispose: () -> Unit): Disposable
}
