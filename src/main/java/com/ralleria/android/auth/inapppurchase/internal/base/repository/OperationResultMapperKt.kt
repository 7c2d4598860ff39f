package com.ralleria.android.auth.inapppurchase.internal.base.repository

import io.reactivex.Single

/** Wraps this Single's value or failure in an OperationResult through [mapper]. */
internal fun <T, ErrorT> Single<T>.mapToResult(mapper: OperationResultMapper<ErrorT>) = mapper.mapToResult(this)
