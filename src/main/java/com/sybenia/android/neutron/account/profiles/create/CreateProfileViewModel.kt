/*
 * Backs the create-profile screen. On submit it wraps the entered name in a ProfileInput and runs
 * the create use case off the main thread. The result feeds submitProfileState, whose callback
 * emits a back navigation on success and reports an unknown error on failure. The reporter is told
 * about create clicks, cancel and back presses.
 */
package com.sybenia.android.neutron.account.profiles.create

import com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfileReporter
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class CreateProfileViewModel @Inject constructor(
    private val createProfileUseCase: CreateProfileUseCase,
    profileNameValidator: ProfileNameValidator,
    private val reporter: CreateProfileReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
) : BaseProfileManagementViewModel(
    profileNameValidator = profileNameValidator,
    reporter = reporter,
    errorDialogViewModelFactory = errorDialogViewModelFactory
) {
    /**
     * A one-shot event, so each navigation is delivered once rather than replayed to later
     * observers.
     */
    val navEvent = SingleLiveEvent<CreateProfileNavDirection>()

    /**
     * Starts as Idle. The callback runs on every new state, so one success navigates back once and
     * each error sends one report.
     */
    override val submitProfileState =
        SideEffectLiveData<OperationState<String, NetworkErrorModel>>(OperationState.Idle) { newState ->
            newState.doOnSuccess { navEvent.value = CreateProfileNavDirection.PreviousScreen }
            newState.doOnError { reporter.onUnknownError() }
        }

    /**
     * Read from the publisher on every access, never cached here.
     */
    val profilesInfo: ProfilesInfo
        get() = currentUserProfileSharedStatePublisher.latestProfilesInfo

    /**
     * The click is reported before any check, so it is recorded even when the call throws or is
     * ignored.
     */
    override fun onSubmitProfile() {
        reporter.onCreateProfileClicked()

        // Only an explicit false throws. A null enabled value lets the call go on.
        if (submitProfileEnabled.value == false) {
            throw IllegalStateException("Can't create user profile. Conditions are not met!")
        }

        // A null state fails this test too, since null == false is false, so the request is logged
        // and ignored.
        if (submitProfileState.value?.inProgress == false) {
            // A null name skips the submit silently, with no log.
            profileName.value?.let { profileName ->
                val profileInput = ProfileInput(
                    false,
                    customAttributes = ProfileCustomAttributes(
                        profileName = profileName
                    )
                )

                submitProfile(profileInput)

                // Stored only after the request has been started.
                this.profileInput = profileInput
            }
        } else {
            Timber.e("Create profile already in progress. Ignore request")
        }
    }

    /**
     * Creation always starts from an empty name.
     */
    override val initialName: String = ""

    override fun onCancel() {
        reporter.onCancelClicked()
        navEvent.value = CreateProfileNavDirection.PreviousScreen
    }

    /**
     * The request runs on the io scheduler and its results arrive on the main thread. The
     * subscription is added to disposables so it is disposed along with them.
     */
    override fun submitProfile(input: ProfileInput) {
        disposables += createProfileUseCase.execute(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(submitProfileState)
    }

    /**
     * Called with no arguments, so the reporter's default page name and data are used.
     */
    fun onBackPressed() {
        reporter.onBackPressed()
    }
}
