package com.sybenia.shared.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean

/** The first item that matches [predicate]; fails if the source ends without one. */
fun <T> Observable<T>.firstMatching(predicate: (T) -> Boolean): Single<T> = filter(predicate).firstOrError()

/** Runs [action] on the first item of each subscription only. */
fun <T> Observable<T>.doOnFirst(action: (T) -> Unit): Observable<T> = Observable.defer {
    val first = AtomicBoolean(true)
    doOnNext { if (first.getAndSet(false)) action(it) }
}

/** One upstream subscription shared by the subscribers that come while it runs. */
fun <T> Single<T>.share(): Single<T> = toObservable().share().singleOrError()

/** Fails with the error from [error] when [condition] holds, else completes. */
fun completeWithErrorIf(condition: Boolean, error: () -> Throwable): Completable =
    if (condition) Completable.error(error()) else Completable.complete()
