/*
 * Holds one rating descriptor image with its title and size, and parcels it by hand in field
 * order.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** An image of a rating descriptor, with its size in pixels (0 when the feed gives none). */
data class DescriptorImage(
    val url: String = "",
    val title: String = "",
    val imageWidth: Int = 0,
    val imageHeight: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Url and title are written as strings and read back with !!, so both must stay non-null,
        // as their types require.
        dest.writeString(url); dest.writeString(title); dest.writeInt(imageWidth); dest.writeInt(imageHeight)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptorImage> {
            override fun createFromParcel(p: Parcel) = DescriptorImage(p.readString()!!, p.readString()!!, p.readInt(), p.readInt())
            override fun newArray(size: Int): Array<DescriptorImage?> = arrayOfNulls(size)
        }
    }
}
