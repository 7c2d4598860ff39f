/*
 * Provides a range holding only index 0, and a check that a range is not the -1..-1 marker.
 */
@file:JvmName("HomeScreenScrollMeasurementDataHandlerKt")

package com.ralleria.android.neutron.modulesapi.reporting

import kotlin.ranges.IntRange

private const val INVALID_POSITION_INT = -1
val singleItemIndexRange = 0..0
fun IntRange.hasValidRange() = (first != INVALID_POSITION_INT || last != INVALID_POSITION_INT)
