/*
 * Carries a promo link's type, url, copy and optional popup flag between Android components.
 * writeToParcel writes the fields to a Parcel, and the nested Creator rebuilds them in the same
 * order.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PromoResourceLink(
    val type: String?,
    val url: String?,
    val copy: String?,
    val popup: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(copy)
        // A marker int comes before the popup value so that null stays distinct from false. Null
        // writes 0; true writes 1 then 1; false writes 1 then 0.
        if (popup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (popup) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PromoResourceLink> {
        override fun createFromParcel(parcel: Parcel): PromoResourceLink {
            return PromoResourceLink(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PromoResourceLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromoResourceLink> = Creator()
    }
}
