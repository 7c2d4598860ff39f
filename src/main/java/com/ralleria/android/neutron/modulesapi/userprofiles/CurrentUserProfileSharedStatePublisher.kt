package com.ralleria.android.neutron.modulesapi.userprofiles

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single

/** Keeps the signed-in account's profiles for every screen that shows or changes them. */
interface CurrentUserProfileSharedStatePublisher {
    val latestProfilesInfo: ProfilesInfo

    val latestProfilesInfoObservable: Observable<ProfilesInfo>

    /** Loads the account's profiles unless they are loaded already. */
    fun refreshProfileListIfNeeded(): Single<OperationResult<ProfilesInfo, NetworkErrorModel>>

    /** Loads the account's profiles again, keeping the one in use where it still exists. */
    fun refreshProfileList(): Single<OperationResult<ProfilesInfo, NetworkErrorModel>>

    /** Makes the account's profile [profileId] the one in use. */
    fun selectProfile(profileId: String)
}
