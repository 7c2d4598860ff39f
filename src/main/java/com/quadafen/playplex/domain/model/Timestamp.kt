package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.data.model.UniversalDateAPI

/** A time given by the feed, in seconds since the epoch. */
data class Timestamp(val seconds: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(seconds)

    companion object {
        /** Null when the feed gives no time. */
        fun fromUniversalDateAPI(api: UniversalDateAPI?): Timestamp? = api?.timestamp?.let(::Timestamp)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Timestamp> {
            override fun createFromParcel(p: Parcel) = Timestamp(p.readLong())
            override fun newArray(size: Int): Array<Timestamp?> = arrayOfNulls(size)
        }
    }
}
