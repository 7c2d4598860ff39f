/*
 * Declares one call for a screen's provider list, which returns an OperationResult instead of
 * throwing.
 */
package com.ralleria.android.auth.internal.mvpd.repository.common

import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity

/** One provider list for a screen, as a result. */
internal interface ProvidersListForScreenRepository {
    /**
     * The limit may be null, and the all-providers path always passes null.
     */
    suspend fun getProvidersList(logoSchema: LogoSchema, limit: Int?): OperationResult<ProvidersListEntity, NetworkErrorModel>
}
