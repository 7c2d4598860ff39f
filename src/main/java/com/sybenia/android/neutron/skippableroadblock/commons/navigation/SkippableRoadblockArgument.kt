/*
 * Carries optional deeplink data into the skippable roadblock screen as a Parcelable, so it can
 * travel in a Bundle. A single value is written and read back in the same order.
 */
package com.sybenia.android.neutron.skippableroadblock.commons.navigation

import android.os.Parcel
import android.os.Parcelable

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder

data class SkippableRoadblockArgument(
    override val deeplinkData: DeeplinkData?
) : DeeplinkDataHolder, Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast requires any non-null DeeplinkData to also implement Parcelable; a null value
        // is written as null and read back as null.
        parcel.writeParcelable(deeplinkData as Parcelable?, flags)
    }

    companion object CREATOR : Parcelable.Creator<SkippableRoadblockArgument> {
        override fun createFromParcel(parcel: Parcel): SkippableRoadblockArgument {
            return SkippableRoadblockArgument(
                parcel.readParcelable<Parcelable>(SkippableRoadblockArgument::class.java.classLoader) as DeeplinkData?
            )
        }

        override fun newArray(size: Int): Array<SkippableRoadblockArgument?> {
            return arrayOfNulls(size)
        }
    }
}
