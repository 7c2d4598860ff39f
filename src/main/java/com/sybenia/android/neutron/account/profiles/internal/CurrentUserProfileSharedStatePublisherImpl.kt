/*
 * Keeps the account's profiles and the chosen profile id in one BehaviorSubject seeded with
 * ProfilesInfo.EMPTY. Reads go through latestProfilesInfo, and observers get a read-only view
 * through latestProfilesInfoObservable. refreshProfileList fetches the list and keeps the chosen
 * id if that profile still exists, falling back to the first otherwise. refreshProfileListIfNeeded
 * fetches only while EMPTY is held, and selectProfile replaces just the chosen id.
 */
package com.sybenia.android.neutron.account.profiles.internal

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationResult
import com.quadafen.util.doOnSuccessResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the latest profiles of the account; the first profile is in use until another is picked. */
@Singleton
class CurrentUserProfileSharedStatePublisherImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations
) : CurrentUserProfileSharedStatePublisher {

    /**
     * A BehaviorSubject replays its latest value, so each new observer gets the current profiles
     * at once.
     */
    private val subject = BehaviorSubject.createDefault(ProfilesInfo.EMPTY)

    override val latestProfilesInfo: ProfilesInfo
        get() = subject.value ?: ProfilesInfo.EMPTY

    /**
     * hide keeps callers from casting back to the subject and pushing values.
     */
    override val latestProfilesInfoObservable: Observable<ProfilesInfo> = subject.hide()

    override fun refreshProfileListIfNeeded(): Single<OperationResult<ProfilesInfo, NetworkErrorModel>> {
        // Any state other than EMPTY counts as loaded and is returned without a network call.
        if (latestProfilesInfo != ProfilesInfo.EMPTY) return Single.just(latestProfilesInfo.toOperationSuccess())
        return refreshProfileList()
    }

    /**
     * Only a successful fetch is pushed; a failed one leaves the held state as it was.
     */
    override fun refreshProfileList(): Single<OperationResult<ProfilesInfo, NetworkErrorModel>> =
        socialOperations.getProfiles()
            .map { result ->
                result.mapSuccess { profiles ->
                    val current = latestProfilesInfo.currentProfileId?.takeIf { id -> profiles.any { it.id == id } }
                    // With b chosen: a list of a and b keeps b, a list of a and c switches to a,
                    // and an empty list leaves no chosen profile.
                    ProfilesInfo(profiles, current ?: profiles.firstOrNull()?.id)
                }
            }
            .doOnSuccessResult { subject.onNext(it) }

    override fun selectProfile(profileId: String) {
        // The id is not checked against the list; a later refresh replaces one that is missing
        // with the first profile's id.
        subject.onNext(latestProfilesInfo.copy(currentProfileId = profileId))
    }
}
