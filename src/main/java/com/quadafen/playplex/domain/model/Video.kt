/*
 * Describes a video of a series item and writes it into a Parcel as four strings and a long.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** A video of a series item. */
data class Video(
    val id: String = "",
    val mgid: String = "",
    val title: String = "",
    val url: String = "",
    val duration: Long = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order id, mgid, title, url, then duration must match the reads in createFromParcel,
        // which use !! because none of these strings is null.
        dest.writeString(id); dest.writeString(mgid); dest.writeString(title); dest.writeString(url)
        dest.writeLong(duration)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(p: Parcel) =
                Video(p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readLong())

            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }
    }
}
