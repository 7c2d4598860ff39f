/*
 * Shorthands for each reactive type that subscribe on RxJava's io pool and deliver on Android's
 * main looper, so callers keep their Observable, Single, Maybe or Completable type.
 */
package com.sybenia.shared.rx.subscription

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Works on the io scheduler and delivers on the main thread. */
fun <T> Observable<T>.subscribeOnIoObserveOnMain(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Only observeOn depends on position: operators chained after this call also run on the main
 * thread, while subscribeOn takes effect wherever it sits in the chain.
 */
fun <T> Single<T>.subscribeOnIoObserveOnMain(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.subscribeOnIoObserveOnMain(): Maybe<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * A Completable carries no items, so only its completion or its error is moved to the main thread.
 */
fun Completable.subscribeOnIoObserveOnMain(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Delivers on the main thread. */
fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Without subscribeOn, upstream work stays on whatever thread subscribes.
 */
fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.observeOnMain(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())

fun Completable.observeOnMain(): Completable = observeOn(AndroidSchedulers.mainThread())
