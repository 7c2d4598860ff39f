/*
 * Holds the module that a see-all screen shows and the reporter type it uses, which defaults to
 * SeeAll. Both values are parceled by hand. writeToParcel and CREATOR must keep the same order:
 * the module first, then the type.
 */
package com.ralleria.android.neutron.brand.module.seeall

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.home.HasModuleItemReporter
import com.ralleria.android.neutron.modulesapi.home.HasModuleItemReporter.Type
import com.quadafen.playplex.domain.model.Module

data class SeeAllArgument(
    val module: Module,
    override val moduleItemReporterType: Type = Type.SeeAll
) : HasModuleItemReporter, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(module, flags)
        // The enum is written by its name. On reading, valueOf throws if that name is no longer a
        // Type constant.
        parcel.writeString(moduleItemReporterType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeeAllArgument> =
            object : Parcelable.Creator<SeeAllArgument> {
                // Reads in the order that writeToParcel writes. Each !! throws if the parcel has
                // no module or no type string.
                override fun createFromParcel(parcel: Parcel) = SeeAllArgument(
                    parcel.readParcelable(SeeAllArgument::class.java.classLoader)!!,
                    Type.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<SeeAllArgument?> =
                    arrayOfNulls(size)
            }
    }

}
