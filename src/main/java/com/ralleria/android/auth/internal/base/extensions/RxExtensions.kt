/*
 * Adds a Single operator that subscribes again whenever the emitted value meets a condition.
 */
package com.ralleria.android.auth.internal.base.extensions

import io.reactivex.Flowable
import io.reactivex.Single

fun <T : Any> Single<T>.retryWhenValue(retryCondition: (T) -> Boolean) =
    flatMap { value ->
        when {
            // A matching value becomes a RetryException, the only error that keeps retryWhen
            // resubscribing.
            retryCondition(value) -> Single.error(RetryException())
            else -> Single.just(value)
        }
    }
        .retryWhen { errors: Flowable<Throwable> ->
            // Break the loop if error is not Retry error
            errors.takeWhile { t -> t is RetryException }
        }
