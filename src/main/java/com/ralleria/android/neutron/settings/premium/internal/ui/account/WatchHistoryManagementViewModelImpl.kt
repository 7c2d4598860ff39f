/*
 * Runs the clear-watch-history flow for the account screen. A tap sets the in-progress flag and
 * shows a confirmation dialog. Confirming starts the delete use case, and a failure shows a
 * try-again dialog. Each dialog's buttons go through a SimpleDialogViewModel into the close
 * methods, where stopProgress decides whether the flag is reset. The delete result is written into
 * clearWatchHistoryState; the outcome is handled through onSuccessClearWatchHistoryState and
 * onErrorClearWatchHistoryState. Reporter events are sent when a dialog is shown and when it is
 * answered.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.account

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsFactory
import com.ralleria.android.neutron.auth.usecase.continuewatching.DeleteContinueWatchingHistoryUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.settings.premium.internal.reporting.PremiumSettingsReporter
import com.quadafen.util.startWithProgress
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class WatchHistoryManagementViewModelImpl @Inject constructor(
    private val deleteContinueWatchingHistoryUseCase: DeleteContinueWatchingHistoryUseCase,
    dialogsFactory: AccountDetailsDialogsFactory,
    private val reporter: PremiumSettingsReporter
) : WatchHistoryManagementViewModel {

    /**
     * Subscription of the latest delete request, disposed before a new one starts so that only one
     * request feeds the state at a time.
     */
    private var clearWatchHistoryDisposable: Disposable? = null

    /**
     * Starts as Idle and later receives every state of the delete request subscribed in
     * clearWatchHistory.
     */
    override val clearWatchHistoryState: NonNullMutableLiveData<OperationState<Unit, GenericError>> =
        mutableLiveData<OperationState<Unit, GenericError>>(OperationState.Idle)

    /**
     * Set on the first tap and cleared only on success or when a dialog closes with stopProgress =
     * true, so it stays set across a failed attempt and its retry.
     */
    override val isClearWatchHistoryActionInProgress: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    override val isClearWatchHistoryDialogVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    /**
     * Built on first read, so the factory is asked for this config only once the dialog is
     * actually needed.
     */
    override val clearWatchHistoryDialogConfig: DialogConfig by lazy {
        dialogsFactory.createClearWatchHistoryDialogConfig()
    }

    /**
     * Yes starts the delete and closes with stopProgress = false, so the flag stays set while the
     * request runs. No and dismiss both clear the flag and are reported as the same No click.
     */
    override val clearWatchHistoryViewModel = SimpleDialogViewModel(
        positiveAction = {
            clearWatchHistory()
            closeClearWatchHistoryDialog(stopProgress = false)
            reporter.clearWatchHistoryDialogYesClicked()
        },
        negativeAction = {
            closeClearWatchHistoryDialog(stopProgress = true)
            reporter.clearWatchHistoryDialogNoClicked()
        },
        dismissAction = {
            closeClearWatchHistoryDialog(stopProgress = true)
            reporter.clearWatchHistoryDialogNoClicked()
        }
    )

    override val isUnableToClearWatchHistoryDialogVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    override val unableToClearWatchHistoryDialogConfig: DialogConfig by lazy {
        dialogsFactory.createUnableToClearWatchHistoryDialogConfig()
    }

    /**
     * Try again closes the error dialog but keeps the flag set, then reruns the delete. The other
     * two buttons abandon the flow and clear the flag.
     */
    override val unableToClearWatchHistoryViewModel = SimpleDialogViewModel(
        positiveAction = {
            closeUnableToClearWatchHistoryDialog(stopProgress = false)
            clearWatchHistory()
        },
        negativeAction = {
            closeUnableToClearWatchHistoryDialog(stopProgress = true)
        },
        dismissAction = {
            closeUnableToClearWatchHistoryDialog(stopProgress = true)
        }
    )

    override fun onClearWatchHistoryClick() {
        isClearWatchHistoryActionInProgress.postValue(true)
        showClearWatchHistoryDialog()
    }

    /**
     * Only clears the flag, because the confirmation dialog was already closed when Yes was
     * pressed.
     */
    override fun onSuccessClearWatchHistoryState() {
        isClearWatchHistoryActionInProgress.postValue(false)
    }

    /**
     * Leaves the flag set; it is cleared later by a closing choice on the error dialog or by a
     * success.
     */
    override fun onErrorClearWatchHistoryState() {
        showUnableToClearWatchHistoryDialog()
    }

    /**
     * Disposing first drops an earlier request, so its late results can no longer overwrite the
     * state of the new one.
     */
    override fun clearWatchHistory() {
        clearWatchHistoryDisposable?.dispose()
        clearWatchHistoryDisposable =
            deleteContinueWatchingHistoryUseCase
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .startWithProgress()
                .subscribe(clearWatchHistoryState)
    }

    override fun showClearWatchHistoryDialog() {
        isClearWatchHistoryDialogVisible.postValue(true)
        reporter.clearWatchHistoryDialogVisible()
    }

    override fun closeClearWatchHistoryDialog(stopProgress: Boolean) {
        if (stopProgress) {
            isClearWatchHistoryActionInProgress.postValue(false)
        }
        isClearWatchHistoryDialogVisible.postValue(false)
    }

    override fun showUnableToClearWatchHistoryDialog() {
        isUnableToClearWatchHistoryDialogVisible.postValue(true)
        reporter.clearWatchHistoryDialogTryAgainVisible()
    }

    override fun closeUnableToClearWatchHistoryDialog(stopProgress: Boolean) {
        if (stopProgress) {
            isClearWatchHistoryActionInProgress.postValue(false)
        }
        isUnableToClearWatchHistoryDialogVisible.postValue(false)
    }
}
