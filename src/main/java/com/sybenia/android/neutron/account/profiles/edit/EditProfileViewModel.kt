/*
 * Reads the profile id from the screen argument and looks that profile up once, at construction,
 * in the publisher's latest profiles. The initial name, the delete link's visibility and the
 * fields kept on save all come from that snapshot. Submitting reports the click and skips while a
 * save is running. Otherwise it sends a ProfileInput that keeps the kids flag and other custom
 * attributes but takes the typed name. Success then sends PreviousScreen, and failure is reported
 * as an unknown error.
 */
package com.sybenia.android.neutron.account.profiles.edit

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator
import com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfileReporter
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The edit-profile screen: renames one profile of the account (given by the screen argument) and
 * leads on to deleting it, which the account's main profile does not offer.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val updateProfileUseCase: UpdateProfileUseCase,
    profileNameValidator: ProfileNameValidator,
    private val reporter: EditProfileReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
) : BaseProfileManagementViewModel(
    profileNameValidator = profileNameValidator,
    reporter = reporter,
    errorDialogViewModelFactory = errorDialogViewModelFactory
) {
    /**
     * Read once and used both for every update and for the delete direction.
     */
    private val profileId: String = savedStateHandle.get<ProfileIdHolder>().profileId

    /**
     * Null when the latest profiles hold no such id. The name then starts empty, the delete link
     * stays hidden, and a save sends a non-kids profile with fresh custom attributes.
     */
    private val profile = currentUserProfileSharedStatePublisher.latestProfilesInfo.getProfile(profileId)

    val navEvent = SingleLiveEvent<EditProfileNavDirection>()

    override val submitProfileState =
        SideEffectLiveData<OperationState<String, NetworkErrorModel>>(OperationState.Idle) { newState ->
            newState.doOnSuccess { navEvent.value = EditProfileNavDirection.PreviousScreen }
            // Failure only reports and does not navigate, so the user stays on the form and can
            // try again.
            newState.doOnError { reporter.onUnknownError() }
        }

    override val initialName: String = profile?.customAttributes?.profileName.orEmpty()

    /** The main profile of the account cannot be deleted. */
    val deleteProfileVisible: Boolean = profile?.isMainProfile == false

    override fun onSubmitProfile() {
        reporter.onSaveProfileClicked()
        // The save click is reported before this guard, so repeated taps during a running save are
        // each reported but send only one request.
        if (submitProfileState.value?.inProgress == true) return
        // A null name sends nothing.
        profileName.value?.let { name ->
            val input = ProfileInput(
                profile?.isKidsProfile ?: false,
                customAttributes = (profile?.customAttributes ?: ProfileCustomAttributes()).copy(profileName = name)
            )
            // Kept in the base class's profileInput before the request is sent.
            profileInput = input
            submitProfile(input)
        }
    }

    override fun submitProfile(profileInput: ProfileInput) {
        // Each state of the update goes into submitProfileState, whose block handles success and
        // failure.
        disposables += updateProfileUseCase.execute(profileId, profileInput)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(submitProfileState)
    }

    override fun onCancel() {
        reporter.onCancelClicked()
        navEvent.value = EditProfileNavDirection.PreviousScreen
    }

    fun onDeleteProfileClicked() {
        reporter.onDeleteProfileClicked()
        // Carries this profile's id so that the delete screen acts on the same profile.
        navEvent.value = EditProfileNavDirection.DeleteProfile(profileId)
    }

    fun onBackPressed() {
        // Only reports; leaving the screen is not driven from here.
        reporter.onBackPressed()
    }
}
