/*
 * Extension shortcuts that apply NetworkResultMapper inline in Rx chains through compose; JvmName
 * fixes the Java class name under which these top-level functions appear.
 */
@file:JvmName("NetworkResultMapperKt")

package com.ralleria.android.auth.internal.base.repository

import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import io.reactivex.Completable
import io.reactivex.Single

internal fun <T> Single<T>.mapToResult(mapper: NetworkResultMapper) =
    compose { s -> mapper.mapToResult(s) }

/**
 * A Completable has no value, so toSingleDefault(Unit) emits Unit on completion, giving
 * OperationResult<Unit, NetworkErrorModel>; errors still reach the mapper.
 */
internal fun Completable.mapToResult(mapper: NetworkResultMapper) =
    toSingleDefault(Unit)
        .compose { s -> mapper.mapToResult(s) }

internal fun <T> Single<RawResponse<T>>.mapToRawResult(mapper: NetworkResultMapper) =
    compose { s -> mapper.mapToRawResult(s) }
