/*
 * Backs the account details screen by delegating the account and parental PIN interfaces to
 * injected view models, and adds device management and sign-out. Sign-out goes from a request to a
 * confirmation dialog and then to the drop-access use case. Its progress drives the spinner;
 * success reports the logout and fires signedOutEvent, and failure shows the generic error dialog.
 * The current-user state is observed forever from construction until onCleared, which removes the
 * observer and clears the account view model. setProviderTitle should come before a sign-out, or
 * the logout reports carry an empty title.
 */
package com.ralleria.android.neutron.account.internal.details

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsFactory
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModel
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The account details screen: the signed-in account's e-mail and password (through
 * [AccountManagementViewModel]), its parental PIN (through [ParentalPinManagementViewModel]), its
 * devices, and signing the device out after a confirmation.
 */
@HiltViewModel
class AccountDetailsViewModel @Inject constructor(
    val errorViewModel: ErrorViewModelDelegate,
    private val settingsReporter: SettingsScreenReporter,
    private val dropContentAccessUseCase: DropContentAccessUseCase,
    accountActionCallsReporterFactory: AccountActionCallsReporterFactory,
    parentalPinViewModel: ParentalPinManagementViewModel,
    private val accountViewModel: AccountManagementViewModel,
    deviceConcurrencyConfigProvider: DeviceConcurrencyConfigProvider,
    dialogsFactory: AccountDetailsDialogsFactory
) : ViewModel(),
    AccountManagementViewModel by accountViewModel,
    ParentalPinManagementViewModel by parentalPinViewModel {

    /**
     * Every action report from this screen is tied to the PAGE path defined in the companion.
     */
    private val actionCallsReporter = accountActionCallsReporterFactory.create(EdenPageData(PAGE))

    /**
     * Null until setProviderTitle is called; the logout reports then send an empty string instead.
     */
    private var providerTitle: String? = null

    val isDeviceManagementVisible = deviceConcurrencyConfigProvider.deviceManagementEnabled
    val manageDevicesEvent = SingleLiveEvent<Void>()

    val isSignOutConfirmationVisible = mutableLiveData(false)
    /**
     * Created once at construction; the dialog's buttons are wired through signOutDialogViewModel
     * below.
     */
    val signOutDialogConfig = dialogsFactory.createSignOutDialog(false)
    /**
     * Dismissing also goes through onSignOutCancelled, so however the dialog closes, it is hidden
     * and a cancel is reported.
     */
    val signOutDialogViewModel = SimpleDialogViewModel(
        positiveAction = ::onSignOutConfirmed,
        negativeAction = ::onSignOutCancelled,
        dismissAction = { onSignOutCancelled() }
    )

    /**
     * Starts Idle; onSignOutConfirmed writes every state the drop-access stream emits into it.
     */
    private val signOutState = mutableLiveData<OperationState<Any, GenericError>>(OperationState.Idle)
    /**
     * Follows the inProgress flag of the sign-out state, so the spinner shows and hides with the
     * sign-out call.
     */
    val signOutProgressVisible = signOutState.map { it.inProgress }

    /** Fires once the device is signed out. */
    val signedOutEvent = SingleLiveEvent<Void>()

    /**
     * Only success and error states are handled; Idle and in-progress fall through to Unit.
     */
    private val currentUserObserver = Observer<OperationState<RalleriaAccountDetailsEntity, GenericError>> { state ->
        when (state) {
            is OperationState.Success -> onSuccessCurrentUserState(state)
            is OperationState.Error -> onErrorCurrentUserState()
            else -> Unit
        }
    }

    init {
        // observeForever needs no lifecycle owner, which a view model does not have, so the
        // removeObserver in onCleared is what stops this observer from outliving the view model.
        currentUserState.observeForever(currentUserObserver)
    }

    fun setProviderTitle(title: String?) {
        providerTitle = title
    }

    fun onManageDevices() {
        // The click is reported before the one-shot event that the navigation controller turns
        // into the device list.
        actionCallsReporter.onManageDevicesClicked()
        manageDevicesEvent.call()
    }

    /** Asks to sign the device out; it happens once the user confirms. */
    fun onSignOutRequested() {
        // Only shows the confirmation; nothing is dropped until the user confirms in
        // onSignOutConfirmed.
        isSignOutConfirmationVisible.value = true
    }

    private fun onSignOutConfirmed() {
        // The dialog is hidden first, then the confirm click is reported, then the sign-out
        // starts.
        isSignOutConfirmationVisible.value = false
        actionCallsReporter.onSignOutDialogButtonClicked()
        // The use case runs on the io scheduler and its states come back on the main thread, where
        // the LiveData value setters below must be called.
        disposables += dropContentAccessUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe { state ->
                signOutState.value = state
                // Each state is stored in signOutState first, for the spinner, before success or
                // error is handled.
                when (state) {
                    is OperationState.Success -> {
                        actionCallsReporter.onSignOutActionSuccess(PAGE)
                        // orEmpty turns a missing provider title into an empty string for both
                        // logout reports.
                        settingsReporter.onLogout(providerTitle.orEmpty())
                        // Fired last, after both success reports, so the splash navigation follows
                        // the reporting.
                        signedOutEvent.call()
                    }
                    is OperationState.Error -> {
                        settingsReporter.onLogoutError(providerTitle.orEmpty(), null)
                        // On failure the device stays signed in and the generic error dialog from
                        // the companion is shown.
                        errorViewModel.showError(errorDialogConfig)
                    }
                    else -> Unit
                }
            }
    }

    private fun onSignOutCancelled() {
        isSignOutConfirmationVisible.value = false
        actionCallsReporter.onCancelDialogClicked()
    }

    fun afterBackPressed() {
        // Only reports the back press; it does not navigate.
        actionCallsReporter.onBackPressed()
    }

    public override fun onCleared() {
        // Removes the forever observer added in init, then passes the clear on to the injected
        // account view model.
        currentUserState.removeObserver(currentUserObserver)
        accountViewModel.onCleared()
    }

    private companion object {
        /**
         * Page path shared by the action reporter and the sign-out success report.
         */
        const val PAGE = "settings/subscription-account-details"

        val errorDialogConfig = DialogUiConfig(
            title = Text.of(R.string.generic_error_dialog_title),
            message = Text.of(R.string.generic_error_dialog_message)
        )
    }
}
