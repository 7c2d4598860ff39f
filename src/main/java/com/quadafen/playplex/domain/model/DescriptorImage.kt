package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** An image of a rating descriptor. */
data class DescriptorImage(val url: String = "", val title: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url); dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptorImage> {
            override fun createFromParcel(p: Parcel) = DescriptorImage(p.readString()!!, p.readString()!!)
            override fun newArray(size: Int): Array<DescriptorImage?> = arrayOfNulls(size)
        }
    }
}
