/*
 * Drives the downloads section of the grown-ups settings. The section is shown only if the
 * downloads container held at least one item in the Downloaded state when the view model was
 * built. Tapping delete all opens a confirmation dialog described by accountLockedDialogConfig.
 * Its positive button deletes everything, while the negative button or a dismissal only hides it.
 * The deletion runs on the IO scheduler, and its completion hides both the section and the dialog
 * on the main thread.
 */
package com.ralleria.android.neutron.settings.grownups.internal.downloads

import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadsContainer
import com.ralleria.android.neutron.settings.grownups.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DownloadsSectionViewModel @Inject constructor(
    private val downloadsContainer: DownloadsContainer
) : ViewModel() {

    val accountLockedDialogConfig = DialogUiConfig(
        title = Text.of(R.string.settings_downloads_dialog_title),
        message = Text.of(R.string.settings_downloads_dialog_message),
        cancelable = true,
        positiveButtonText = Text.of(R.string.settings_downloads_dialog_positive_button),
        negativeButtonText = Text.of(R.string.settings_downloads_dialog_negative_button)
    )
    val accountLockedDialogViewModel = SimpleDialogViewModel(
        positiveAction = { deleteAllPAVs() },
        negativeAction = { closeDeleteAllDownloadsDialog() },
        dismissAction = { closeDeleteAllDownloadsDialog() }
    )

    val isDownloadSectionVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    val isDeleteAllDownloadsDialogVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    val disposables = CompositeDisposable()

    init {
        // The count is taken once at construction. For example, three items where one is
        // Downloaded and two are in other states give pavCount 1, so the section shows. Later
        // changes to the container are not observed.
        val pavCount = downloadsContainer.downloads
            .count { it.currentState is DownloadState.Downloaded }

        updateSectionVisibility(pavCount)
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun onDeleteAllClicked() {
        isDeleteAllDownloadsDialogVisible.value = true
    }

    private fun updateSectionVisibility(pavCount: Int) {
        // A count of zero, which includes an empty container, hides the section.
        isDownloadSectionVisible.value = pavCount > 0
    }

    internal fun closeDeleteAllDownloadsDialog() {
        isDeleteAllDownloadsDialogVisible.value = false
    }

    internal fun deleteAllPAVs() {
        // The call is held in disposables so that clearing the view model stops a pending delete.
        // The lambda runs only when the deletion completes successfully, so if deletion fails the
        // dialog stays visible.
        disposables += downloadsContainer
            .deleteAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isDownloadSectionVisible.value = false
                isDeleteAllDownloadsDialogVisible.value = false
            }
    }
}
