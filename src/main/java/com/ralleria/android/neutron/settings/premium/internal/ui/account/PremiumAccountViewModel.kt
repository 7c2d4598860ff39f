/*
 * Backs the premium account page by delegating three interfaces to injected helpers: account
 * management, parental PIN management and watch-history management. It adds back navigation, PIN
 * click events and a live isPinSet flag. In its init block it observes the delegated current-user
 * and clear-watch-history state LiveData without a lifecycle and routes their Success and Error
 * states to the delegated handlers. The PIN status is refreshed from GetParentalPinStatusUseCase
 * on resume and after a PIN is created. onCleared must run to remove the forever observers and to
 * clear the account delegate.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.account

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quadafen.util.OperationState
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModel
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The premium account page: the account's e-mail and the ways to change it and its password
 * ([AccountManagementViewModel]), the parental PIN's creation, change and devices ([ParentalPinManagementViewModel]),
 * and clearing the watch history ([WatchHistoryManagementViewModel]).
 */
@HiltViewModel
class PremiumAccountViewModel @Inject constructor(
    val errorViewModel: ErrorViewModelDelegate,
    private val accountManagementViewModel: AccountManagementViewModel,
    private val parentalPinManagementViewModel: ParentalPinManagementViewModel,
    watchHistoryManagementViewModel: WatchHistoryManagementViewModel,
    private val getParentalPinStatusUseCase: GetParentalPinStatusUseCase
) : ViewModel(),
    AccountManagementViewModel by accountManagementViewModel,
    ParentalPinManagementViewModel by parentalPinManagementViewModel,
    WatchHistoryManagementViewModel by watchHistoryManagementViewModel {

    val goBack = SingleLiveEvent<Void>()

    /** Whether the account has a parental PIN: to create one, or to change it and manage its devices. */
    val isPinSet = mutableLiveData(false)

    /**
     * Reacts only to Success and Error. Every other state, such as one still in progress, is
     * ignored.
     */
    private val currentUserObserver = Observer<OperationState<RalleriaAccountDetailsEntity, GenericError>> { state ->
        when (state) {
            is OperationState.Success -> onSuccessCurrentUserState(state)
            is OperationState.Error -> onErrorCurrentUserState()
            else -> Unit
        }
    }

    private val clearWatchHistoryObserver = Observer<OperationState<Unit, GenericError>> { state ->
        when (state) {
            is OperationState.Success -> onSuccessClearWatchHistoryState()
            is OperationState.Error -> onErrorClearWatchHistoryState()
            else -> Unit
        }
    }

    init {
        // observeForever is used because a ViewModel has no lifecycle owner. The matching
        // removeObserver calls in onCleared keep these observers from outliving the view model.
        currentUserState.observeForever(currentUserObserver)
        clearWatchHistoryState.observeForever(clearWatchHistoryObserver)
    }

    fun onBackPressed() {
        goBack.call()
    }

    fun onCreatePinClick() {
        createPinEvent.call()
    }

    fun onEditPinClick() {
        editPinEvent.call()
    }

    fun onManagePinDevicesClick() {
        managePinDevicesEvent.call()
    }

    /**
     * Overrides the delegated method so the PIN status is re-read after the delegate handles
     * creation. isPinSet then turns true once the use case reports a status other than NOT_SET.
     */
    override fun onPinCreated() {
        parentalPinManagementViewModel.onPinCreated()
        updatePinStatus()
    }

    /**
     * Overriding the delegate adds a PIN status refresh to every resume, so the page reflects a
     * PIN changed elsewhere.
     */
    override fun onResume() {
        accountManagementViewModel.onResume()
        updatePinStatus()
    }

    private fun updatePinStatus() {
        // Runs the use case on the IO scheduler and delivers on the main thread, since
        // isPinSet.value must be set there. Any status other than NOT_SET counts as set. An error
        // is swallowed and leaves isPinSet unchanged.
        disposables += getParentalPinStatusUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isPinSet.value = it != GetParentalPinStatusUseCase.ParentalPinStatus.NOT_SET }, {})
    }

    public override fun onCleared() {
        // Removes both forever observers before clearing the account delegate.
        currentUserState.removeObserver(currentUserObserver)
        clearWatchHistoryState.removeObserver(clearWatchHistoryObserver)
        accountManagementViewModel.onCleared()
    }
}
