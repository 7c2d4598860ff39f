/*
 * DateModel wraps epoch milliseconds, orders by them, and travels in a Parcel as that single long;
 * the extension functions read calendar fields in the device's default time zone and turn null
 * into the epoch.
 */
package com.quadafen.playplex.date

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** A point in time, in milliseconds since the epoch. */
data class DateModel(val milliSeconds: Long) : Parcelable, Comparable<DateModel> {

    override fun compareTo(other: DateModel) = milliSeconds.compareTo(other.milliSeconds)

    fun toMilliSeconds() = milliSeconds

    override fun describeContents() = 0

    /**
     * Writes only the long, which createFromParcel reads back, so the two must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(milliSeconds)

    companion object CREATOR : Parcelable.Creator<DateModel> {
        fun fromMilliSecondsTimestamp(milliSeconds: Long) = DateModel(milliSeconds)

        fun now() = DateModel(System.currentTimeMillis())

        override fun createFromParcel(parcel: Parcel) = DateModel(parcel.readLong())

        override fun newArray(size: Int): Array<DateModel?> = arrayOfNulls(size)
    }
}

/**
 * Builds a new Calendar on each call in the default zone, so the same instant can give a different
 * day or month when the device's zone changes.
 */
private fun DateModel.field(field: Int) =
    Calendar.getInstance(TimeZone.getDefault()).apply { timeInMillis = milliSeconds }.get(field)

fun DateModel.day() = field(Calendar.DAY_OF_MONTH)

/** 1 for January. */
fun DateModel.month() = field(Calendar.MONTH) + 1

fun DateModel.year() = field(Calendar.YEAR)

fun DateModel?.getOrZero() = this ?: DateModel(0L)

fun DateModel?.toMilliSecondsOrZeroForNull() = this?.milliSeconds ?: 0L

fun DateModel.toDate() = Date(milliSeconds)
