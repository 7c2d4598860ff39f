/*
 * Subscribes at construction to the publisher's profiles stream and turns each ProfilesInfo into
 * the current profile's display name, resolved against the application resources. Repeats are
 * dropped, and each new name is set into profileName on the main thread. The subscription ends in
 * onCleared.
 */
package com.sybenia.android.neutron.account.profiles.internal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.profiles.common.getUserProfileName
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The name of the profile in use, kept up to date as another profile is picked or the list changes. */
@HiltViewModel
class CurrentProfileViewModelImpl @Inject constructor(
    @ApplicationContext context: Context,
    currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher
) : ViewModel(), CurrentProfileViewModel {

    /**
     * Has no value until the stream delivers its first name.
     */
    private val name = MutableLiveData<String>()

    override val profileName: LiveData<String> = name

    /**
     * distinctUntilChanged keeps a reload that leaves the name as it was from notifying observers
     * again.
     */
    private val disposable = currentUserProfileSharedStatePublisher.latestProfilesInfoObservable
        .map { it.getUserProfileName().get(context.resources).toString() }
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(name::setValue)

    override fun onCleared() {
        // Ends the subscription, so this view model no longer receives profile changes.
        disposable.dispose()
    }
}
