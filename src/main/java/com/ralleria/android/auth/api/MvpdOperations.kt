/*
 * Declares the Rx calls for TV-provider sign-in: the web client, single sign-on from an intent,
 * provider lists and details, and second-screen activation. Calls that report one answer return a
 * Single; calls that report progress return an Observable.
 */
package com.ralleria.android.auth.api

import android.content.Intent
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import io.reactivex.Observable
import io.reactivex.Single

/** The TV-provider operations of the sign-in client, in Rx form (made by the coroutine operations' toRx()). */
interface MvpdOperations {
    /**
     * Returns a client in its Rx form, with no Single wrapped around it.
     */
    fun createWebLoginClient(): MvpdWebLoginClient
    /**
     * Returns an Observable because a sign-on passes through several states, such as InProgress
     * followed by LoginSuccess or LoginError.
     */
    fun loginWithMvpdIntent(intent: Intent): Observable<MvpdSsoLoginState>
    /**
     * limit is nullable; ProvidersListEntity.totalCount still counts every provider, whatever the
     * page size.
     */
    fun getTopMvpds(logoSchema: LogoSchema, limit: Int?): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>
    fun getAllMvpds(logoSchema: LogoSchema): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>
    fun getMvpdDetails(mvpdCode: String, logoSchema: LogoSchema): Single<OperationResult<MvpdDetailsEntity, NetworkErrorModel>>
    /**
     * Both inputs are nullable and are passed through as given.
     */
    fun getActivationData(
        entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?,
        mvpdCode: String?
    ): Single<OperationResult<ActivationDataEntity, NetworkErrorModel>>
    /**
     * Emits repeated statuses for one code; SignInStatus.isTerminal() tells a subscriber when no
     * later status will follow.
     */
    fun observeActivationCodeStatus(
        activationCode: String,
        logoSchema: LogoSchema
    ): Observable<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>>
}
