/*
 * Decides what the home screen shows right after it appears. The BALA screen status is fetched
 * once, when the view model is built, and either the BALA screen is requested or acceptance is
 * recorded at once. If init receives a SuccessfulSignIn, its success notice waits on a
 * single-value subject that fires on acceptance, and then either the subscribe dialog or the plain
 * message is chosen. The subject keeps its value, so init works whether it runs before or after
 * the status arrives.
 */
package com.sybenia.android.neutron.main.internal

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.bala.GetBalaScreenStatusUseCase
import com.ralleria.android.neutron.modulesapi.bala.ScreenStatus
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

/**
 * View model that contains the logic executed right after
 * an appearance of the landing screen. Logic executed:
 * - checking the BALA screen status before showing the sign-in success notification
 */
@HiltViewModel
class HomeScreenAppearanceViewModel @Inject constructor(
    private val roadblockConfig: AuthRoadblockConfig,
    getBalaScreenStatusUseCase: GetBalaScreenStatusUseCase
) : ViewModel() {

    val showSuccessfulSignInMessage = SingleLiveEvent<Void>()
    val showSuccessfulSubscribeDialog = SingleLiveEvent<Void>()
    val showBalaEvent = SingleLiveEvent<Void>()

    /**
     * Holds at most one value: later onSuccess calls are ignored, and subscribers that join late
     * still get the stored value.
     */
    private val balaAcceptedSubject = SingleSubject.create<Unit>()

    private val disposable = CompositeDisposable()

    init {
        // Runs the status query on the io scheduler and handles its result on the main thread,
        // where the UI events are fired.
        disposable += getBalaScreenStatusUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBalaResultReceived)
    }

    override fun onCleared() {
        disposable.dispose()
    }

    fun init(successfulSignIn: SuccessfulSignIn?) {
        successfulSignIn?.let(::waitForBalaAcceptanceBeforeDisplayingSuccessNotification)
    }

    fun onBalaAccepted() {
        balaAcceptedSubject.onSuccess(Unit)
    }

    private fun onBalaResultReceived(result: OperationResult<ScreenStatus, GenericError>) {
        // An error result is treated like any status other than BalaRequired, so a failed query
        // still lets the success notice appear.
        val displayBalaScreen = result is OperationResult.Success && result.data == ScreenStatus.BalaRequired
        if (displayBalaScreen) {
            showBalaEvent.call()
        } else {
            onBalaAccepted()
        }
    }

    private fun waitForBalaAcceptanceBeforeDisplayingSuccessNotification(signIn: SuccessfulSignIn) {
        // Kept in the shared disposable so that onCleared cancels a notice still waiting for
        // acceptance.
        disposable += balaAcceptedSubject.subscribeBy(
            onSuccess = {
                displaySuccessfulSignInNotification(signIn)
            }
        )
    }

    private fun displaySuccessfulSignInNotification(signIn: SuccessfulSignIn) {
        // Only a subscribed sign-in with the account flow enabled gets the dialog; for example,
        // enabled but not subscribed shows the message.
        if (roadblockConfig.accountFlowEnabled && signIn.hasSuccessfullySubscribed) {
            showSuccessfulSubscribeDialog.call()
        } else {
            showSuccessfulSignInMessage.call()
        }
    }
}
