package com.sybenia.shared.rx

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

private val logError: (Throwable) -> Unit = { Timber.e(it) }

/** Subscribes with named callbacks; an error nobody handles is logged instead of crashing. */
fun <T : Any> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit = logError,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {}
): Disposable = subscribe(onNext, onError, onComplete)

fun <T : Any> Single<T>.subscribeBy(
    onError: (Throwable) -> Unit = logError,
    onSuccess: (T) -> Unit = {}
): Disposable = subscribe(onSuccess, onError)

fun <T : Any> Maybe<T>.subscribeBy(
    onError: (Throwable) -> Unit = logError,
    onComplete: () -> Unit = {},
    onSuccess: (T) -> Unit = {}
): Disposable = subscribe(onSuccess, onError, onComplete)

fun Completable.subscribeBy(
    onComplete: () -> Unit = {},
    onError: (Throwable) -> Unit = logError
): Disposable = subscribe(onComplete, onError)

/** Marks a subscription that lives as long as the process: it is kept on purpose, never disposed. */
@Suppress("unused")
val Disposable.neverDispose: Unit
    get() = Unit

/** Runs [action] when [condition] holds, else completes at once. */
fun onlyIf(condition: Boolean, action: () -> Completable): Completable =
    if (condition) Completable.defer(action) else Completable.complete()

fun (() -> Completable).onlyIf(condition: Boolean): Completable = onlyIf(condition, this)

@JvmName("booleanOnlyIf")
fun Boolean.onlyIf(action: () -> Completable): Completable = onlyIf(this, action)
