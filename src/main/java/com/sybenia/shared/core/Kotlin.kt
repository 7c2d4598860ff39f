package com.sybenia.shared.core

import kotlin.math.ceil
import kotlin.math.floor

/** An expression that does nothing, for `when` branches and lambdas that ignore a case. */
val doNothing: Unit = Unit

/** Turns a `when` statement into an expression, so the compiler asks for every case. */
val <T> T.makeExhaustive: T
    get() = this

fun <T> Iterable<T>.doesNotContain(element: T): Boolean = !contains(element)

fun CharSequence?.isNotEmpty(): Boolean = !isNullOrEmpty()

/** This value as a percentage of [total], rounded down; 0 when [total] is 0. */
fun Long.getPercentageRoundingDown(total: Long): Int =
    if (total == 0L) 0 else floor(this * 100.0 / total).toInt()

/** This value as a percentage of [total], rounded up; 0 when [total] is 0. */
fun Long.getPercentageRoundingUp(total: Long): Int =
    if (total == 0L) 0 else ceil(this * 100.0 / total).toInt()

fun Int.getPercentageRoundingDown(total: Int): Int = toLong().getPercentageRoundingDown(total.toLong())

fun Int.getPercentageRoundingUp(total: Int): Int = toLong().getPercentageRoundingUp(total.toLong())

/** The value's text for a report, or [default] when there is none. */
fun Any?.toStringReporting(default: String): String = this?.toString() ?: default

/** The value's text for a report, or [default] when there is none or it is blank. */
fun Any?.toStringReportingWithoutBlank(default: String): String =
    this?.toString()?.takeIf { it.isNotBlank() } ?: default

fun Collection<*>?.isNotEmpty(): Boolean = !isNullOrEmpty()

fun Map<*, *>?.isNotEmpty(): Boolean = !isNullOrEmpty()
