/*
 * Runs the delete-profile confirmation screen. It reads the profile id from saved state, looks up
 * that profile's name for the warning text and, on delete, runs the delete use case, feeding each
 * OperationState into one state LiveData. That state drives the progress and error-dialog flags,
 * navigates back on success and reports failures. The error dialog's actions reset the state to
 * Idle, and the positive action also retries. Subscriptions are collected and disposed when the
 * ViewModel is cleared.
 */
package com.sybenia.android.neutron.account.profiles.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder
import com.sybenia.android.neutron.account.profiles.delete.reporting.DeleteProfileReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.DeleteProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeleteProfileViewModel @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    savedStateHandle: SavedStateHandle,
    private val deleteProfileUSeCase: DeleteProfileUseCase,
    private val reporter: DeleteProfileReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
) : ViewModel() {
    /**
     * Holds every delete subscription, so onCleared can dispose any deletion still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read once at construction; the name lookup and each delete call use this value.
     */
    private val profileId: String = savedStateHandle.get<ProfileIdHolder>().profileId

    /**
     * The lambda runs as new states are set. Success emits a back navigation and an error reports
     * the failure, while the dialog visibility comes from the mappings below.
     */
    private val deleteProfileState =
        SideEffectLiveData<OperationState<String, NetworkErrorModel>>(OperationState.Idle) {
            it.doOnSuccess { navEvent.value = DeleteProfileNavDirection.PreviousScreen }
            it.doOnError { reporter.onDeleteProfileFailed() }
        }

    /**
     * Initializers run in declaration order, so profileId is already set here. The name is taken
     * once from the latest profiles info and becomes "" if the profile or its name is missing.
     */
    val profileName = getProfilesInfo().getProfile(profileId)?.customAttributes?.profileName.orEmpty()

    val detailedDescription: IText = Text.of(
        R.string.account_profiles_delete_profile_warning_text,
        "name" to Text.of(profileName)
    )

    /**
     * Each action sets Idle first, which hides the dialog. Only the positive action then calls
     * removeProfile again, so it moves back through the same states.
     */
    val errorDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        hostScreenEdenViewPath = reporter.edenPageData.viewPath,
        positiveAction = {
            deleteProfileState.value = OperationState.Idle
            removeProfile()
        },
        negativeAction = {
            deleteProfileState.value = OperationState.Idle
        },
        dismissAction = {
            deleteProfileState.value = OperationState.Idle
        },
        dialogDismissedAction = reporter::onDialogDismissed
    )

    /**
     * True only while the latest state is Error; setting Idle or a new state hides the dialog.
     */
    val errorDialogVisible: LiveData<Boolean> = deleteProfileState.map { it is OperationState.Error }

    val progressVisible: LiveData<Boolean> = deleteProfileState.map { it is OperationState.InProgress }

    val navEvent = SingleLiveEvent<DeleteProfileNavDirection>()

    private fun getProfilesInfo(): ProfilesInfo = currentUserProfileSharedStatePublisher.latestProfilesInfo

    fun onDeletePressed() {
        reporter.onDeletePressed()
        removeProfile()
    }

    /**
     * Leaves the profile untouched and navigates back at once.
     */
    fun onKeepPressed() {
        reporter.onKeepPressed()
        navEvent.value = DeleteProfileNavDirection.PreviousScreen
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * The use case is wrapped with startWithProgress, runs on the IO scheduler and delivers on the
     * main thread, so deleteProfileState is set there.
     */
    private fun removeProfile() {
        disposables += deleteProfileUSeCase
            .execute(profileId)
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(deleteProfileState)
    }

    /**
     * Only reports the press; it sets neither state nor a navigation event.
     */
    fun onBackPressed() {
        reporter.onBackPressed()
    }
}
