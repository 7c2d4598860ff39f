/*
 * Holds an availability date and a day count, and parcels them by hand with the date stored as its
 * milliseconds.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.date.DateModel

/** Until when an item can be watched. */
data class AvailabilityInfo(val date: DateModel?, val daysLeft: Int?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue keeps nulls, and createFromParcel must read these two values in this same
        // order.
        dest.writeValue(date?.milliSeconds); dest.writeValue(daysLeft)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailabilityInfo> {
            // A null Long stays null instead of becoming a DateModel.
            override fun createFromParcel(p: Parcel) = AvailabilityInfo(
                (p.readValue(Long::class.java.classLoader) as Long?)?.let(::DateModel),
                p.readValue(Int::class.java.classLoader) as Int?
            )

            override fun newArray(size: Int): Array<AvailabilityInfo?> = arrayOfNulls(size)
        }
    }
}
