/*
 * Describes the contract of the clear-watch-history flow. A confirm dialog leads to the delete.
 * The delete's state and progress are exposed as LiveData, and a retry dialog follows a failure.
 * PremiumAccountViewModel observes clearWatchHistoryState and calls the success and error
 * handlers. The dialogs binding reads the visibility flags, configs and dialog view models.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.account

import com.quadafen.util.OperationState
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.sybenia.shared.livedata.NonNullMutableLiveData

/** The account page's clear-watch-history flow: its confirm and retry dialogs, the delete's state and progress. */
interface WatchHistoryManagementViewModel {
    /**
     * PremiumAccountViewModel watches this and calls onSuccessClearWatchHistoryState or
     * onErrorClearWatchHistoryState; other states are ignored there.
     */
    val clearWatchHistoryState: NonNullMutableLiveData<OperationState<Unit, GenericError>>
    val isClearWatchHistoryActionInProgress: NonNullMutableLiveData<Boolean>
    /**
     * The dialogs binding observes this and the retry flag for visibility. The configs and dialog
     * view models are bound once per view model set.
     */
    val isClearWatchHistoryDialogVisible: NonNullMutableLiveData<Boolean>
    val clearWatchHistoryDialogConfig: DialogConfig
    val clearWatchHistoryViewModel: SimpleDialogViewModel
    val isUnableToClearWatchHistoryDialogVisible: NonNullMutableLiveData<Boolean>
    val unableToClearWatchHistoryDialogConfig: DialogConfig
    val unableToClearWatchHistoryViewModel: SimpleDialogViewModel

    fun onClearWatchHistoryClick()
    fun onSuccessClearWatchHistoryState()
    fun onErrorClearWatchHistoryState()
    fun clearWatchHistory()
    fun showClearWatchHistoryDialog()
    fun closeClearWatchHistoryDialog(stopProgress: Boolean)
    fun showUnableToClearWatchHistoryDialog()
    fun closeUnableToClearWatchHistoryDialog(stopProgress: Boolean)
}
