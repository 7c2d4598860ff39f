/*
 * Accepts the conditions through the injected use case and tells the navigation layer when that
 * worked. acceptConditions runs the use case on the io scheduler and handles its result on the
 * main thread. Only a success fires acceptBalaEvent. The subscription is kept in disposables until
 * onCleared.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.bala.AcceptBalaUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BalaAcceptViewModel @Inject constructor(
    private val acceptBalaUseCase: AcceptBalaUseCase
) : ViewModel(), BalaAcceptNavigationEventPublisher {

    /**
     * The event carries no payload, because only the fact that acceptance succeeded matters.
     */
    private val _acceptBalaEvent = SingleLiveEvent<Void>()
    override val acceptBalaEvent: LiveData<Void> = _acceptBalaEvent

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
    }

    fun acceptConditions() {
        // Each call starts a new subscription. Setting the event from the main thread is why
        // observeOn comes before subscribeBy. Errors emit nothing, so observers hear only about a
        // success.
        disposables += acceptBalaUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = {
                    _acceptBalaEvent.call()
                }
            )
    }
}
