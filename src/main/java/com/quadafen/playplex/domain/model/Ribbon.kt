package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.data.model.RibbonAPI

/** A ribbon label on a card (new episode, new season...), and its feed text if any. */
data class Ribbon(val type: RibbonType, val text: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name); dest.writeString(text)
    }

    companion object {
        /** The ribbon of a series' item: the feed's type, NONE when absent. */
        fun forSeries(api: RibbonAPI?) = Ribbon(RibbonType.from(api?.type), api?.text.orEmpty())

        @JvmField
        val CREATOR = object : Parcelable.Creator<Ribbon> {
            override fun createFromParcel(p: Parcel) = Ribbon(RibbonType.valueOf(p.readString()!!), p.readString()!!)
            override fun newArray(size: Int): Array<Ribbon?> = arrayOfNulls(size)
        }
    }
}
