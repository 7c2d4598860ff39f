package com.quadafen.playplex.cast.integrationapi.continuousplayback

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the work started for a cast session; the session's end disposes it. */
@Singleton
class CastDisconnectHandler @Inject constructor() {
    private val disposables = CompositeDisposable()

    fun register(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun onDisconnected() = disposables.clear()
}
