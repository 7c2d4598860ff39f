/*
 * Drives the premium settings screen: it checks whether the user is authorized to choose between
 * the sign-in and sign-out items, runs the content-access drop once sign-out is confirmed, and
 * turns taps into navigation events and reporter calls. Both Rx operations feed SideEffectLiveData
 * holders, whose side-effect blocks update the items or the confirmation flag, and from which the
 * shared progress and error flags are derived. The sign-out flow runs in order: onSignOutClick
 * shows the confirmation, confirming runs the drop, and a successful drop re-runs the auth check.
 * Subscriptions collect in one CompositeDisposable, and the forever-observer on the error flag
 * must be detached in onCleared.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsFactory
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsNavAction
import com.ralleria.android.neutron.settings.premium.internal.reporting.PremiumSettingsReporter
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PremiumSettingsViewModel @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase,
    private val dropContentAccessUseCase: DropContentAccessUseCase,
    private val reporter: PremiumSettingsReporter,
    dialogsFactory: AccountDetailsDialogsFactory
) : ViewModel() {

    companion object {
        const val ERROR_DIALOG_TAG = "PremiumSettingsErrorDialogTag"
    }

    private val disposables = CompositeDisposable()

    val navigationEvent = SingleLiveEvent<PremiumSettingsNavAction>()

    val showSignInItem = mutableLiveData(false)
    val showSignOutItem = mutableLiveData(false)
    /**
     * Both items start false, so the separator stays hidden until the first successful auth check
     * makes one of them visible.
     */
    val showSeparatorOnHelpItem = anyTrue(showSignInItem, showSignOutItem)
    val signOutDialogConfig = dialogsFactory.createSignOutDialog(true)
    /**
     * Dismissing the dialog goes through the same path as Cancel, so it is reported as a cancel
     * and also hides the confirmation.
     */
    val signOutDialogViewModel = SimpleDialogViewModel(
        positiveAction = ::onSignOutConfirmedClicked,
        negativeAction = ::onCancelClicked,
        dismissAction = { onCancelClicked() }
    )

    val errorDialogViewModel = SimpleDialogViewModel(
        dismissAction = {
            onErrorDialogClosed()
        }
    )

    val isConfirmationVisible = mutableLiveData(false)

    /**
     * Reports each time the combined error flag becomes true, whichever operation failed.
     */
    private val errorDialogVisibleObserver = Observer<Boolean> { isVisible ->
        if (isVisible) {
            reporter.errorVisible()
        }
    }

    /**
     * Only a success changes the items: an Authorized result shows sign-out and hides sign-in, and
     * any other success value does the reverse. Idle, progress and error states leave both items
     * as they were.
     */
    private val authCheckState = SideEffectLiveData<OperationState<AuthCheckInfo, NetworkErrorModel>>(OperationState.Idle) { newAuthState ->
        newAuthState.doOnSuccess {
            // Sign in and sign out items are shown depending on the authorization result
            val isAuthorized = it.data is AuthCheckInfo.Authorized
            showSignInItem.value = !isAuthorized
            showSignOutItem.value = isAuthorized
        }
    }

    /**
     * The block hides the confirmation for every state it receives, whatever the outcome, while
     * only a success re-runs the auth check so the items switch back to sign-in.
     */
    private val dropContentAccessState =
        SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle) { newDropContentAccessState ->
            newDropContentAccessState.doOnSuccess {
                checkAuthInfo()
            }
            hideConfirmationDialog()
        }

    /**
     * True while either the auth check or the drop is in progress.
     */
    val progressVisible = anyTrue(
        authCheckState.map { it.inProgress },
        dropContentAccessState.map { it.inProgress }
    )

    val errorVisible = anyTrue(
        authCheckState.map { it.error },
        dropContentAccessState.map { it.error }
    )

    /**
     * The dialog text is the same generic error whichever operation failed.
     */
    val errorConfig =
        MutableLiveData(
            DialogConfig(
                tag = ERROR_DIALOG_TAG,
                uiConfig = DialogUiConfig(
                    title = Text.of(R.string.generic_error_dialog_title),
                    message = Text.of(R.string.generic_error_dialog_message)
                )
            )
        )

    private fun onErrorDialogClosed() {
        reporter.errorDialogClosed()
    }

    init {
        // observeForever is needed because a ViewModel has no lifecycle owner, which is why
        // onCleared removes this observer.
        errorVisible.observeForever(errorDialogVisibleObserver)
    }

    fun onSignOutConfirmedClicked() {
        reporter.signOutConfirmedClicked()

        // Results are moved to the main thread because the side-effect blocks write LiveData
        // values directly.
        disposables += dropContentAccessUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(dropContentAccessState)
    }

    fun onAccountClick() {
        // Reads the last auth state. If no check has succeeded yet, the value is null or not
        // Authorized, so the tap is routed to sign-in.
        navigationEvent.value = if (authCheckState.value?.successData is AuthCheckInfo.Authorized) {
            reporter.accountClicked()
            PremiumSettingsNavAction.ClickAccount
        } else {
            reporter.signInClicked()
            PremiumSettingsNavAction.ClickSignIn
        }
    }

    fun onAppSettingsClick() {
        navigationEvent.value = PremiumSettingsNavAction.ClickAppSettings
        reporter.appSettingsClicked()
    }

    fun onLegalClick() {
        navigationEvent.value = PremiumSettingsNavAction.ClickLegal
        reporter.legalClicked()
    }

    fun onHelpClick() {
        navigationEvent.value = PremiumSettingsNavAction.ClickHelp
        reporter.helpClicked()
    }

    fun onSignInClick() {
        navigationEvent.value = PremiumSettingsNavAction.ClickSignIn
        reporter.signInClicked()
    }

    fun onSignOutClick() {
        reporter.signOutClicked()
        isConfirmationVisible.value = true
    }

    fun onCancelClicked() {
        reporter.signOutDialogCancelClicked()
        hideConfirmationDialog()
    }

    /**
     * Re-checking on every resume keeps the items in step with sign-in or sign-out done on other
     * screens.
     */
    fun onResume() {
        checkAuthInfo()
    }

    /**
     * Also called after a successful content-access drop, not only from onResume.
     */
    internal fun checkAuthInfo() {
        disposables += authCheckUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(authCheckState)
    }

    private fun hideConfirmationDialog() {
        isConfirmationVisible.value = false
    }

    /**
     * Detaches the forever-observer and cancels all pending operations so that no result arrives
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        errorVisible.removeObserver(errorDialogVisibleObserver)
        disposables.dispose()
    }
}
