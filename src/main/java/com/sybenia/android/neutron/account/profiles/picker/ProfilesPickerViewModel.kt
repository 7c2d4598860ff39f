/*
 * Keeps the picker's rows and title in step with two inputs: the latest profiles info from the
 * shared publisher and a local manage-mode flag. A change to either input rebuilds the whole row
 * list. The constructor subscribes to the publisher's stream and asks it to refresh the list,
 * showing progress until that refresh ends either way. Clicks come back through the callback each
 * row carries. Each one is reported first, then either switches the profile in use or emits a
 * one-shot navigation event, with manage mode deciding which.
 */
package com.sybenia.android.neutron.account.profiles.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.getUserProfileName
import com.sybenia.android.neutron.account.profiles.picker.reporting.ProfilePickerReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The profiles screen: picking a profile makes it the one in use and goes on to the content; in
 * manage mode a profile opens for editing. The last row adds a profile.
 */
@HiltViewModel
class ProfilesPickerViewModel @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val reporter: ProfilePickerReporter,
) : ViewModel() {
    /**
     * Holds both subscriptions made in init so onCleared can end them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Has no value until the publisher's first emission, and until then items emits nothing.
     */
    private val profilesInfo = MutableLiveData<ProfilesInfo>()

    /**
     * Starts false, so the screen opens in picking mode; only the Manage, Done and back handlers
     * change it.
     */
    private val manageMode = MutableLiveData(false)

    /**
     * Read-only view of the flag, so only this class can switch it.
     */
    val manageModeEnabled: LiveData<Boolean> = manageMode

    /**
     * Re-derived on every flag change, picking one of two string resources by the flag.
     */
    val title: LiveData<IText> = manageMode.map {
        Text.of(if (it) R.string.account_profiles_manage_profiles else R.string.account_profiles_whos_watching)
    }

    /**
     * A change to either source rebuilds the full list. If the flag changes before any profiles
     * info arrives, update does nothing, but the flag is read afresh when the info comes, so no
     * toggle is lost.
     */
    val items: LiveData<List<ProfilesPickerItem>> = MediatorLiveData<List<ProfilesPickerItem>>().apply {
        fun update() {
            // The == true test turns a missing flag into false.
            profilesInfo.value?.let { value = createItems(it, manageMode.value == true) }
        }
        addSource(profilesInfo) { update() }
        addSource(manageMode) { update() }
    }

    /**
     * Set true in init before the refresh starts, and back to false when the refresh ends with a
     * result or an error.
     */
    val progressVisible = MutableLiveData(false)

    /**
     * Single-shot, so each click navigates once and a re-observing screen does not replay it.
     */
    val navEvent = SingleLiveEvent<ProfilesPickerNavDirection>()

    init {
        // Follows every emission of the publisher, moved to the main thread because setValue must
        // run there.
        disposables += currentUserProfileSharedStatePublisher.latestProfilesInfoObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(profilesInfo::setValue)
        // Progress covers only the refresh below; the list itself arrives through the subscription
        // above.
        progressVisible.value = true
        // The refresh runs on the io scheduler. Its callback ignores both result and error, so
        // progress hides on success and failure alike.
        disposables += currentUserProfileSharedStatePublisher.refreshProfileListIfNeeded()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, _ -> progressVisible.value = false }
    }

    /**
     * Setting the flag rebuilds both title and items through their sources.
     */
    fun onManageClicked() {
        reporter.onManageButtonClicked()
        manageMode.value = true
    }

    fun onDoneClicked() {
        reporter.onDoneButtonClicked()
        manageMode.value = false
    }

    /** In manage mode back leaves manage mode; true when it did so and the screen stays. */
    fun onBackPressed(): Boolean {
        // Reads the mode before changing it, so the reporter and the return value both see the
        // state the press happened in.
        val managing = manageMode.value == true
        reporter.onBackPressed(managing)
        if (managing) manageMode.value = false
        return managing
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Builds one Profile row per profile, in the info's order, then a single AddProfile row, so
     * the list always has at least one row. With two profiles and managing true it is edit row,
     * edit row, add row. isCurrent compares each id with currentProfileId.
     */
    private fun createItems(info: ProfilesInfo, managing: Boolean): List<ProfilesPickerItem> =
        info.profiles.map { profile ->
            ProfilesPickerItem.Profile(
                profileId = profile.id,
                name = profile.getUserProfileName(),
                isCurrent = profile.id == info.currentProfileId,
                contentDescription = Text.of(
                    if (managing) R.string.account_profiles_edit_profile else R.string.account_profiles_select_profile
                ),
                onClick = ::onProfileClicked
            )
        } + ProfilesPickerItem.AddProfile(::onAddProfileClicked)

    private fun onProfileClicked(item: ProfilesPickerItem.Profile) {
        // Decides by the flag as it is at click time.
        val managing = manageMode.value == true
        val profiles = profilesInfo.value?.profiles.orEmpty()
        // The reporter gets the clicked profile's position and the list size. The position is -1
        // if the id is no longer in the current info; with no info at all the pair is -1 and 0.
        reporter.onProfileClicked(managing, profiles.indexOfFirst { it.id == item.profileId }, profiles.size)
        if (managing) {
            navEvent.value = ProfilesPickerNavDirection.EditProfile(item.profileId)
        } else {
            // The publisher is asked to switch profiles before the Content event is emitted.
            currentUserProfileSharedStatePublisher.selectProfile(item.profileId)
            navEvent.value = ProfilesPickerNavDirection.Content
        }
    }

    private fun onAddProfileClicked() {
        reporter.onAddProfileClicked(manageMode.value == true)
        // Adding navigates the same way in both modes; only the reported flag differs.
        navEvent.value = ProfilesPickerNavDirection.CreateProfile
    }
}
