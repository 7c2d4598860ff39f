/*
 * Ties a cast strategy to a screen's lifecycle: construction registers it as an observer,
 * subclasses keep their Rx subscriptions in disposables and push player requests through
 * publishEvent, and onDestroy drops those subscriptions. Observers read the requests only through
 * the read-only events LiveData.
 */
package com.ralleria.android.neutron.modulesapi.chromecast.strategy

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import io.reactivex.disposables.CompositeDisposable

/**
 * A cast strategy that follows the player screen's [lifecycle]; its subscriptions live in
 * [disposables] until the screen is destroyed.
 */
abstract class BaseCastVideoStrategy(
    lifecycle: Lifecycle,
    protected val neutronCastEventsBus: NeutronCastEventsBus
) : CastVideoStrategy, DefaultLifecycleObserver {

    protected val disposables = CompositeDisposable()

    private val _events = SingleLiveEvent<CastVideoControllerEvent>()
    override val events: LiveData<CastVideoControllerEvent> get() = _events

    init {
        lifecycle.addObserver(this)
    }

    protected fun publishEvent(event: CastVideoControllerEvent) {
        // LiveData.setValue must be called on the main thread.
        _events.value = event
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // clear() disposes the subscriptions but leaves the container usable for later additions.
        disposables.clear()
    }
}
