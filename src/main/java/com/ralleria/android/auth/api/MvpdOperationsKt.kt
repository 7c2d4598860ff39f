/*
 * Wraps a coroutine-based operations object in an anonymous Rx implementation that forwards each
 * call to the receiver and keeps no other state. One-shot suspend calls become Singles through
 * rxSingle. Streaming calls become Observables through asObservable. The web login client is
 * wrapped by its own toRx extension.
 */
package com.ralleria.android.auth.api

import android.content.Intent

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.coroutines.MvpdOperations as CoroutinesMvpdOperations
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.client.toRx
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.quadafen.util.OperationResult

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

// Adapts the coroutine-based operations to the Rx-based MvpdOperations interface.
fun CoroutinesMvpdOperations.toRx(): MvpdOperations =
    object : MvpdOperations {
        // The this@toRx qualifier is required because inside the object, an unqualified call would
        // resolve to the object's own override and recurse forever.
        override fun createWebLoginClient(): MvpdWebLoginClient = this@toRx.createWebLoginClient().toRx()

        // The returned stream is adapted lazily, so login state updates flow only while the
        // Observable is subscribed.
        override fun loginWithMvpdIntent(intent: Intent): Observable<MvpdSsoLoginState> =
            this@toRx.loginWithMvpdIntent(intent).asObservable()

        // rxSingle is cold: the suspend call starts on each subscription, not when this method
        // returns. Disposing cancels it, and a thrown exception reaches onError.
        override fun getTopMvpds(
            logoSchema: LogoSchema,
            limit: Int?
        ): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> =
            rxSingle { this@toRx.getTopMvpds(logoSchema, limit) }

        override fun getAllMvpds(logoSchema: LogoSchema): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> =
            rxSingle { this@toRx.getAllMvpds(logoSchema) }

        override fun getMvpdDetails(
            mvpdCode: String,
            logoSchema: LogoSchema
        ): Single<OperationResult<MvpdDetailsEntity, NetworkErrorModel>> =
            rxSingle { this@toRx.getMvpdDetails(mvpdCode, logoSchema) }

        override fun getActivationData(
            entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?,
            mvpdCode: String?
        ): Single<OperationResult<ActivationDataEntity, NetworkErrorModel>> =
            rxSingle { this@toRx.getActivationData(entryPoint, mvpdCode) }

        // Like the login stream, each subscription starts its own collection of the
        // activation-code status stream.
        override fun observeActivationCodeStatus(
            activationCode: String,
            logoSchema: LogoSchema
        ): Observable<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>> =
            this@toRx.observeActivationCodeStatus(activationCode, logoSchema).asObservable()
    }
