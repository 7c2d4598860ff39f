/*
 * Makes the two grownups screens passable through a Parcel: writeToParcel stores each constant by
 * its name, and the CREATOR field, which Android looks up by that name, reads the name back and
 * maps it to the matching constant.
 */
package com.ralleria.android.neutron.modulesapi.grownups

import android.os.Parcel
import android.os.Parcelable

enum class GrownupsScreen : Parcelable {
    ACCOUNT,
    DOWNLOADS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<GrownupsScreen> {
        override fun createFromParcel(parcel: Parcel): GrownupsScreen {
            // Throws if the parcel holds null or a name no constant has, so writer and reader must
            // share one set of constants.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GrownupsScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrownupsScreen> = Creator()
    }
}
