/*
 * Backs an account details screen. Each onResume reloads the current user's details on an io
 * thread and delivers the states to currentUserState on the main thread. The success and error
 * handlers update the email text, the loading flag and whether resending instructions is offered.
 * Resending the verification email publishes into resendEmailState, and its success opens the
 * sent-instructions dialog. Edit actions fire one-shot events and report clicks, and every
 * subscription is collected in disposables and released in onCleared.
 */
package com.ralleria.android.neutron.account.commons.viewmodel

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeSuccess
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsFactory
import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCase
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporter
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AccountManagementViewModelImpl @Inject constructor(
    private val currentUserDetailsUseCase: CurrentUserDetailsUseCase,
    private val resendEmailUseCase: ResendEmailUseCase,
    private val accountActionCallsReporterFactory: AccountActionCallsReporterFactory,
    dialogsFactory: AccountDetailsDialogsFactory
) : AccountManagementViewModel {

    /**
     * The reporter is built once from this page data, so every click report below is tied to the
     * same page.
     */
    private val edenPageViewReport = EdenPageData("settings/subscription-account-details")
    private val actionCallsReporter: AccountActionCallsReporter =
        accountActionCallsReporterFactory.create(edenPageViewReport)

    override val disposables = CompositeDisposable()
    /**
     * Tracks only the latest user-details load so that a new load can cancel it; the same
     * subscription is also held in disposables.
     */
    private var userDetailsDisposable: Disposable? = null

    override val isResendInstructionsVisible = mutableLiveData(false)
    override val isSentInstructionsInformationVisible = mutableLiveData(false)
    override val isChangeEmailInformationVisible = mutableLiveData(false)
    override val showSuccessfulChangePasswordEvent = SingleLiveEvent<ToastDisplaySignal>()

    /**
     * Starts true so loading shows until onSuccessCurrentUserState or onErrorCurrentUserState
     * clears it.
     */
    override val loadingForEmailVisible = mutableLiveData(true)
    override val emailProvider = mutableLiveData<IText>(Text.of(""))

    override val changeEmailEvent = SingleLiveEvent<Void>()
    override val changePasswordEvent = SingleLiveEvent<Void>()

    override val currentUserState =
        mutableLiveData<OperationState<RalleriaAccountDetailsEntity, GenericError>>(OperationState.Idle)

    override fun onSuccessCurrentUserState(successEntity: OperationState.Success<RalleriaAccountDetailsEntity>) {
        loadingForEmailVisible.value = false
        emailProvider.value = Text.of(successEntity.data.email)
        // Resending is offered only for an unverified address: verified=false makes it visible,
        // and verified=true hides it again after a later reload.
        isResendInstructionsVisible.value = !successEntity.data.verified
    }

    /**
     * Only the loading indicator is cleared, so the email keeps its previous text, which is
     * initially the empty Text.
     */
    override fun onErrorCurrentUserState() {
        loadingForEmailVisible.value = false
    }

    /**
     * observeSuccess attaches the handler that reveals the sent-instructions information once the
     * resend reports success.
     */
    override val resendEmailState =
        mutableLiveData<OperationState<Unit, GenericError>>(OperationState.Idle)
            .observeSuccess { isSentInstructionsInformationVisible.value = true }

    override val sentInstructionsInformationDialogConfig = dialogsFactory.createResendEmailDialog()
    /**
     * The three callback arguments all lead to the same close method, so any way of leaving the
     * dialog hides it and reports the okay click.
     */
    override val sentInstructionsInformationDialogViewModel =
        SimpleDialogViewModel(null, this::closeSentInstructionsInformationDialog, this::closeSentInstructionsInformationDialog, {
            closeSentInstructionsInformationDialog()
        })

    private fun closeSentInstructionsInformationDialog() {
        isSentInstructionsInformationVisible.value = false
        actionCallsReporter.onOkayResendEmailClicked()
    }

    override val emailChangedDialogConfig = dialogsFactory.createEmailChangedDialogConfig()
    /**
     * Every dismissal path only hides the information, and unlike the resend dialog, nothing is
     * reported.
     */
    override val emailChangedDialogViewModel =
        SimpleDialogViewModel(
            null,
            this::onEmailChangedInformationDismissRequest,
            this::onEmailChangedInformationDismissRequest,
            { onEmailChangedInformationDismissRequest() }
        )

    override fun onEmailChangedInformationDismissRequest() {
        isChangeEmailInformationVisible.value = false
    }

    private fun updateCurrentEmail() {
        // Cancelling the previous load keeps repeated resumes from having two loads write into
        // currentUserState in an unpredictable order.
        userDetailsDisposable?.dispose()
        val disposable = currentUserDetailsUseCase.execute()
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(currentUserState)
        disposables += disposable
        userDetailsDisposable = disposable
    }

    override fun onEditEmail() {
        changeEmailEvent.call()
        actionCallsReporter.onEditEmailClicked()
    }

    override fun onEditPassword() {
        changePasswordEvent.call()
        actionCallsReporter.onEditPasswordClicked()
    }

    override fun onResendInstructions() {
        // Each resend adds its own subscription, and the null argument is passed to the use case
        // unchanged.
        disposables += resendEmailUseCase.execute(null)
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resendEmailState)

        // The click is reported as soon as the request is subscribed, whatever its outcome.
        actionCallsReporter.onResendInstructionClicked()
    }

    override fun onResume() {
        updateCurrentEmail()
    }

    override fun onCleared() {
        // Disposing the composite also stops the load tracked by userDetailsDisposable, and RxJava
        // disposes anything added to it afterwards right away.
        disposables.dispose()
    }
}
