/*
 * Holds upsell screen arguments, flattens them to a Parcel as the enum name plus an int flag, and
 * rebuilds them through CREATOR.
 */
package com.ralleria.android.neutron.modulesapi.upsell

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.domain.model.TemplateZoneType

data class UpsellArguments(
    val templateZoneType: TemplateZoneType = TemplateZoneType.MASSIVE_UPSELL_EXIT,
    val embedded: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(templateZoneType.name)
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (embedded) 1 else 0)
    }

    class Creator : Parcelable.Creator<UpsellArguments> {

        override fun createFromParcel(parcel: Parcel) =
            UpsellArguments(TemplateZoneType.valueOf(parcel.readString()!!), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<UpsellArguments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellArguments> = Creator()
    }
}
