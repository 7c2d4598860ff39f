/*
 * Carries an AppUpdate and a CloseUpdateStrategy through a Parcel, writing both as nested
 * Parcelables and reading them back in the same order through CREATOR.
 */
package com.ralleria.android.neutron.modulesapi.update

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.domain.model.AppUpdate

data class UpdateConfig(
    val appUpdate: AppUpdate,
    val closeUpdateStrategy: CloseUpdateStrategy
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(appUpdate, flags)
        out.writeParcelable(closeUpdateStrategy, flags)
    }

    class Creator : Parcelable.Creator<UpdateConfig> {

        /**
         * Reads the fields in write order with this class's loader; the non-null assertions throw
         * if either read comes back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            UpdateConfig(
                parcel.readParcelable<AppUpdate>(UpdateConfig::class.java.classLoader)!!,
                parcel.readParcelable<CloseUpdateStrategy>(UpdateConfig::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<UpdateConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateConfig> = Creator()
    }
}
