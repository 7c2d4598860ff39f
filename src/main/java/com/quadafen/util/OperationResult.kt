/*
 * Wraps an operation's outcome as a value that is either a Success holding data or an Error
 * holding error data, so failures travel through Rx streams as items instead of ending them. The
 * member helpers branch on the subtype. The top-level extensions apply the same branching to
 * Single and Observable, mapping or chaining only the success side while errors pass through
 * unchanged. startWithProgress and toOperationState turn results into the OperationState a screen
 * reads, with InProgress emitted first.
 */
package com.quadafen.util

import io.reactivex.Observable
import io.reactivex.Single

/** The outcome of an operation: its [Success.data] or its [Error.errorData], never thrown. */
sealed class OperationResult<out S, out E> {
    /**
     * Each subclass fixes the unused type parameter to Nothing, so with out variance a
     * Success<Int> is an OperationResult<Int, E> for any E.
     */
    data class Success<out S>(val data: S) : OperationResult<S, Nothing>()
    data class Error<out E>(val errorData: E) : OperationResult<Nothing, E>()

    /**
     * Null both for an Error and for a Success whose data is itself null, so read success to tell
     * these apart.
     */
    val successData: S? get() = (this as? Success)?.data

    val success: Boolean get() = this is Success

    /**
     * The when needs no else because the sealed class has only these two subclasses. An Error is
     * returned as the same instance, which type-checks because its S is Nothing.
     */
    inline fun <R> mapSuccess(mapper: (S) -> R): OperationResult<R, E> = when (this) {
        is Success -> Success(mapper(data))
        is Error -> this
    }

    inline fun <R> mapError(mapper: (E) -> R): OperationResult<S, R> = when (this) {
        is Success -> this
        is Error -> Error(mapper(errorData))
    }

    inline fun doOnSuccess(action: (S) -> Unit) {
        if (this is Success) action(data)
    }

    inline fun doOnError(action: (E) -> Unit) {
        if (this is Error) action(errorData)
    }
}

/**
 * The receiver forms leave the other type as Nothing, so the result fits any expected
 * OperationResult through variance.
 */
fun <S> S.toOperationSuccess(): OperationResult<S, Nothing> = OperationResult.Success(this)

fun <E> E.toOperationError(): OperationResult<Nothing, E> = OperationResult.Error(this)

/**
 * The JVM name is needed because this function and the extension above both compile to a static
 * toOperationSuccess(Object) in the same file class. Here both S and E are type parameters the
 * caller can name.
 */
@JvmName("operationSuccessOf")
fun <S, E> toOperationSuccess(data: S): OperationResult<S, E> = OperationResult.Success(data)

@JvmName("operationErrorOf")
fun <S, E> toOperationError(error: E): OperationResult<S, E> = OperationResult.Error(error)

/** Turns the result into the states a screen shows: [OperationState.InProgress] first, then the outcome. */
fun <S, E> Single<OperationResult<S, E>>.startWithProgress(): Observable<OperationState<S, E>> =
    map { it.toOperationState() }.toObservable().startWith(OperationState.InProgress)

/**
 * Observable form: each result becomes a state after one leading InProgress. For example, results
 * Success(1) then Error(e) emit InProgress, Success(1), Error(e).
 */
fun <S, E> Observable<OperationResult<S, E>>.startWithProgress(): Observable<OperationState<S, E>> =
    map { it.toOperationState() }.startWith(OperationState.InProgress)

fun <S, E> OperationResult<S, E>.toOperationState(): OperationState<S, E> = when (this) {
    is OperationResult.Success -> OperationState.Success(data)
    is OperationResult.Error -> OperationState.Error(errorData)
}

/**
 * Runs action only for a Success; the item passes downstream unchanged in both cases.
 */
fun <S, E> Single<OperationResult<S, E>>.doOnSuccessResult(action: (S) -> Unit): Single<OperationResult<S, E>> =
    doOnSuccess { if (it is OperationResult.Success) action(it.data) }

fun <S, E, R> Single<OperationResult<S, E>>.mapSuccessResult(mapper: (S) -> R): Single<OperationResult<R, E>> =
    map { it.mapSuccess(mapper) }

fun <S, E, R> Observable<OperationResult<S, E>>.mapSuccessResult(mapper: (S) -> R): Observable<OperationResult<R, E>> =
    map { it.mapSuccess(mapper) }

fun <S, E, R> Single<OperationResult<S, E>>.mapErrorResult(mapper: (E) -> R): Single<OperationResult<S, R>> =
    map { it.mapError(mapper) }

/** Maps a success to another single result; an error passes on as it is. */
fun <S, E, R> Single<OperationResult<S, E>>.flatMapSuccessResult(
    mapper: (S) -> Single<OperationResult<R, E>>
): Single<OperationResult<R, E>> = flatMap {
    // An Error is re-emitted with Single.just, so the mapper never runs for it. This type-checks
    // because Error's S is Nothing.
    when (it) {
        is OperationResult.Success -> mapper(it.data)
        is OperationResult.Error -> Single.just(it)
    }
}

fun <S, E, R> Observable<OperationResult<S, E>>.flatMapSuccessResult(
    mapper: (S) -> Single<OperationResult<R, E>>
): Observable<OperationResult<R, E>> = flatMapSingle {
    // flatMapSingle merges the inner singles, so outputs follow the order in which they complete,
    // not the order of the inputs.
    when (it) {
        is OperationResult.Success -> mapper(it.data)
        is OperationResult.Error -> Single.just(it)
    }
}

/** After a success runs [next]; an error passes on as it is. */
fun <S, E, R> Single<OperationResult<S, E>>.flatMapOnSuccess(
    next: (S) -> Single<OperationResult<R, E>>
): Single<OperationResult<R, E>> = flatMapSuccessResult(next)

/** After an error runs [next] on its error data; a success passes on as it is. */
fun <S, E, R> Single<OperationResult<S, E>>.flatMapOnError(
    next: (E) -> Single<OperationResult<S, R>>
): Single<OperationResult<S, R>> = flatMap {
    // Mirror of flatMapSuccessResult: a success is re-emitted untouched, and only error data
    // reaches next, which may turn it into a success.
    when (it) {
        is OperationResult.Success -> Single.just(it)
        is OperationResult.Error -> next(it.errorData)
    }
}
