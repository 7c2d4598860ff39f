/*
 * Holds two series flags and parcels each of them as an int.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** Flags the feed sets on a series. */
data class Predicates(val isStreamable: Boolean = false, val isDailySeries: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isStreamable) 1 else 0); dest.writeInt(if (isDailySeries) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Predicates> {
            // Reads streamable first, then daily series; writeToParcel stores true as 1, and any
            // nonzero int reads back as true.
            override fun createFromParcel(p: Parcel) = Predicates(p.readInt() != 0, p.readInt() != 0)
            override fun newArray(size: Int): Array<Predicates?> = arrayOfNulls(size)
        }
    }
}
