package com.sybenia.shared.android.util

import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposable

/** Runs the dispose action on the main thread, right away when disposed there. */
class MainThreadDisposableFactoryImpl : MainThreadDisposableFactory {
    override fun create(onDispose: () -> Unit): Disposable = object : MainThreadDisposable() {
        override fun onDispose() = onDispose()
    }
}
