/*
 * Adapts the coroutine-based free preview operations to the Rx interface, so one suspend
 * implementation serves both APIs; each method wraps the matching suspend call in rxSingle.
 */
@file:JvmName("FreePreviewOperationsKt")

package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity
import com.quadafen.util.OperationResult

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

/** Exposes the coroutine-based free preview operations through the Rx API. */
fun com.ralleria.android.auth.api.coroutines.FreePreviewOperations.toRx(): FreePreviewOperations =
    object : FreePreviewOperations {
        // rxSingle starts the suspend call only on subscription, once per subscriber, and emits
        // its return value as success or any thrown exception as the error.
        override fun startFreePreview(): Single<OperationResult<FreePreviewStartResponseEntity, NetworkErrorModel>> =
            rxSingle { this@toRx.startFreePreview() }
        override fun getPromoCodeDetails(providerUserId: String): Single<OperationResult<PromoCodeDetails, NetworkErrorModel>> =
            rxSingle { this@toRx.getPromoCodeDetails(providerUserId) }
    }
