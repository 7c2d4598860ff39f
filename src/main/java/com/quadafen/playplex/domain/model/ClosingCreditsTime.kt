package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** Where an item's closing credits start, and whether the player skips them by itself. */
data class ClosingCreditsTime(
    val closingCreditsTimeMillis: Long,
    val autoSkip: Boolean,
    /** True when the time is the player's default rather than the feed's. */
    val isCalculated: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(closingCreditsTimeMillis); dest.writeInt(if (autoSkip) 1 else 0); dest.writeInt(if (isCalculated) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClosingCreditsTime> {
            override fun createFromParcel(p: Parcel) = ClosingCreditsTime(p.readLong(), p.readInt() != 0, p.readInt() != 0)
            override fun newArray(size: Int): Array<ClosingCreditsTime?> = arrayOfNulls(size)
        }
    }
}
