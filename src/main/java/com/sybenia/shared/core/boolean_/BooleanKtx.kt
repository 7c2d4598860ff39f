/*
 * Boolean helpers that throw IllegalStateException with the given message on one outcome and
 * return Unit on the other, plus a check over several flags.
 */
package com.sybenia.shared.core.boolean_

/**
 * Throws when the receiver is true, despite the parameter's name.
 */
fun Boolean.throwIfTrue(errorWhenFalse: String = "An error has occurred") =
    if (this) {
        throw IllegalStateException(errorWhenFalse)
    } else {
        Unit
    }

fun Boolean.throwIfFalse(errorWhenFalse: String = "An error has occurred") =
    if (this) {
        Unit
    } else {
        throw IllegalStateException(errorWhenFalse)
    }

/**
 * With no arguments this returns true.
 */
fun allTrue(vararg sources: Boolean): Boolean = sources.all { it }
