/*
 * Carries a screen's preamble, an optional screen type plus id, url, name and type, between
 * Android components through a Parcel. The nested Creator reads the fields back in the order
 * writeToParcel writes them.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenPreamble(
    val screenType: ScreenType?,
    val id: String,
    val url: String,
    val name: String,
    val type: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker comes before the type so that a null type survives the round trip. The enum
        // travels by name and is rebuilt with valueOf.
        if (screenType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(screenType.name)
        }
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<ScreenPreamble> {
        /**
         * All four strings are non-null, so a null string read from the parcel throws at the !!
         * operator.
         */
        override fun createFromParcel(parcel: Parcel): ScreenPreamble {
            return ScreenPreamble(
                if (parcel.readInt() == 0) null else ScreenType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScreenPreamble?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScreenPreamble> = Creator()
    }
}
