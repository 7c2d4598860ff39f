/*
 * Builds BalaInfo from the policy timestamp in the app configuration held by the injected
 * ReferenceHolder.
 */
package com.ralleria.android.neutron.bala.internal.repository

import com.ralleria.android.neutron.bala.internal.domain.BalaInfo
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import io.reactivex.Single
import javax.inject.Inject

class BalaRemoteRepository @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {
    internal fun getBalaInfo(): Single<BalaInfo> {
        // The holder is read when getBalaInfo is called, so each call reflects whatever
        // configuration is held at that moment.
        return Single.just(
            BalaInfo(appConfigurationHolder.get().policyInfo.balaLatestUpdatedTimeStamp)
        )
    }
}
