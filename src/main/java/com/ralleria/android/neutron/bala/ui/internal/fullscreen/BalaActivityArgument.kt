/*
 * Carries one flag into the full-screen activity. The parcel holds a single int: 1 for true and 0
 * for false.
 */
package com.ralleria.android.neutron.bala.ui.internal.fullscreen

import android.os.Parcel
import android.os.Parcelable

data class BalaActivityArgument(val legalScreenMode: Boolean) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's parcel
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BalaActivityArgument> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (legalScreenMode) 1 else 0)
    }

    class Creator : Parcelable.Creator<BalaActivityArgument> {
        override fun createFromParcel(parcel: Parcel): BalaActivityArgument {
            // Any nonzero int is read back as true, mirroring the single int written in
            // writeToParcel.
            return BalaActivityArgument(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BalaActivityArgument?> = arrayOfNulls(size)
    }
}
