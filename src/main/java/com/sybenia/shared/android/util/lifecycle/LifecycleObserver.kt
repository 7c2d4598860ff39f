package com.sybenia.shared.android.util.lifecycle

import io.reactivex.disposables.CompositeDisposable

/**
 * A view model that an [ObservableLifecycle] drives: it holds the subscription to the lifecycle
 * and hears each transition.
 */
interface LifecycleObserver {
    val isDisposed: Boolean
    val lifecycleDisposables: CompositeDisposable
    var observableLifecycle: ObservableLifecycle?
    var attachReference: LifecycleObserver?

    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
