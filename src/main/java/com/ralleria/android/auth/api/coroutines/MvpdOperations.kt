/*
 * Declares the MVPD-facing calls: listing providers, activation code data and status, provider
 * details, and web or intent-based login. One-shot lookups are suspend functions that return
 * OperationResult. Activation-code status and intent login are instead exposed as Flows, which can
 * emit several values over time.
 */
package com.ralleria.android.auth.api.coroutines

import android.content.Intent
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.quadafen.util.OperationResult
import kotlinx.coroutines.flow.Flow

public interface MvpdOperations {
    /**
     * Unlike getAllMvpds, this takes a nullable limit.
     */
    public suspend fun getTopMvpds(
        logoSchema: LogoSchema,
        limit: Int?
    ): OperationResult<ProvidersListEntity, NetworkErrorModel>

    public suspend fun getAllMvpds(logoSchema: LogoSchema): OperationResult<ProvidersListEntity, NetworkErrorModel>

    /**
     * Returns a Flow of results rather than one result, so each emission carries its own success
     * or NetworkErrorModel for the same activation code.
     */
    public fun observeActivationCodeStatus(
        activationCode: String,
        logoSchema: LogoSchema
    ): Flow<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>>

    public suspend fun getActivationData(
        entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?,
        mvpdCode: String?
    ): OperationResult<ActivationDataEntity, NetworkErrorModel>

    public suspend fun getMvpdDetails(
        mvpdCode: String,
        logoSchema: LogoSchema
    ): OperationResult<MvpdDetailsEntity, NetworkErrorModel>

    /**
     * A plain call that neither suspends nor returns OperationResult.
     */
    public fun createWebLoginClient(): MvpdWebLoginClient

    public fun loginWithMvpdIntent(intent: Intent): Flow<MvpdSsoLoginState>
}
