/*
 * Holds a viewing position and the item's length, both in milliseconds, and parcels them as two
 * longs.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** Where the viewer stopped in an item, in milliseconds. */
data class Playhead(val positionMillis: Long = 0, val durationMillis: Long = 0) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(positionMillis); dest.writeLong(durationMillis)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Playhead> {
            // Reads position before duration, the order writeToParcel writes them; changing the
            // order on only one side would swap the two values.
            override fun createFromParcel(p: Parcel) = Playhead(p.readLong(), p.readLong())
            override fun newArray(size: Int): Array<Playhead?> = arrayOfNulls(size)
        }
    }
}
