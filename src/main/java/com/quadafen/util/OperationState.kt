package com.quadafen.util

import java.io.IOException

/** The state of an operation a screen follows: idle, started (in progress) or finished with data or an error. */
sealed class OperationState<out S, out E> {
    object Idle : OperationState<Nothing, Nothing>()

    /** An operation that has begun and not yet finished. */
    sealed class Started : OperationState<Nothing, Nothing>()

    object InProgress : Started()

    data class Success<out S>(val data: S) : OperationState<S, Nothing>()

    data class Error<out E>(val errorData: E) : OperationState<Nothing, E>()

    val successData: S? get() = (this as? Success)?.data

    /** Whether the operation has begun and not yet finished. */
    val inProgress: Boolean get() = this is Started

    /** Whether the operation ended with data. */
    val success: Boolean get() = this is Success

    /** Whether the operation ended with an error. */
    val error: Boolean get() = this is Error

    inline fun doOnSuccess(action: (Success<S>) -> Unit) {
        if (this is Success) action(this)
    }

    inline fun doOnError(action: (Error<E>) -> Unit) {
        if (this is Error) action(this)
    }

    inline fun <R> mapSuccess(mapper: (S) -> R): OperationState<R, E> = when (this) {
        is Success -> Success(mapper(data))
        is Error -> this
        is Idle -> Idle
        is InProgress -> InProgress
    }
}

/** Whether the operation failed for want of a network connection. */
val OperationState<*, *>.isNetworkError: Boolean
    get() = (this as? OperationState.Error)?.errorData is IOException
