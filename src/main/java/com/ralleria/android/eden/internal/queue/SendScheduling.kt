package com.ralleria.android.eden.internal.queue

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The one thread that sends events, so sends never overlap. */
internal val SCHEDULER: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

/** [source], resubscribed [delay] after each error, which is logged with [errorMessage]. */
internal fun <T : Any> retryAfterFixedDelay(
    source: Observable<T>,
    delay: Long,
    unit: TimeUnit,
    errorMessage: String
): Observable<T> =
    source.retryWhen { errors ->
        errors.flatMap { error ->
            Timber.e(error, errorMessage)
            Observable.timer(delay, unit)
        }
    }
