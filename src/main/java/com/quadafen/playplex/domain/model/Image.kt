/*
 * Holds an item image and parcels it by hand, writing its six fields in declaration order and
 * reading them back in that same order.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** An image of an item: a plain address, its size, what it is used for and its mgid. */
data class Image(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val aspectRatio: String = "",
    val imageUsageType: ImageUsageType = ImageUsageType.UNDEFINED,
    val mgid: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url); dest.writeInt(width); dest.writeInt(height)
        // The usage type is written as its enum name, and the nullable mgid goes last and is read
        // back without !!.
        dest.writeString(aspectRatio); dest.writeString(imageUsageType.name); dest.writeString(mgid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            // valueOf rebuilds the usage type from the written name and throws
            // IllegalArgumentException if no constant has that name.
            override fun createFromParcel(p: Parcel) =
                Image(p.readString()!!, p.readInt(), p.readInt(), p.readString()!!, ImageUsageType.valueOf(p.readString()!!), p.readString())

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
