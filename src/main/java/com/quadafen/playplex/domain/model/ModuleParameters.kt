/*
 * Holds a module's display parameters and writes them field by field into a Parcel, with NONE as
 * the all-default value.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** Display parameters of a module or promo. */
data class ModuleParameters(
    val cellSize: CellSize = CellSize.UNDEFINED,
    val aspectRatio: String = "",
    val autoplay: Boolean = false,
    val sortOrder: String = "",
    val icon: ModuleIcon = ModuleIcon.NONE,
    val massiveUpsellScreen: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums go in by name and booleans as 1 or 0; this order must match the reads in
        // createFromParcel.
        dest.writeString(cellSize.name); dest.writeString(aspectRatio); dest.writeInt(if (autoplay) 1 else 0)
        dest.writeString(sortOrder); dest.writeString(icon.name)
        dest.writeInt(if (massiveUpsellScreen) 1 else 0)
    }

    companion object {
        @JvmField
        val NONE = ModuleParameters()

        @JvmField
        val CREATOR = object : Parcelable.Creator<ModuleParameters> {
            // Reads in write order; any nonzero int reads as true, and valueOf throws on a name
            // that is no longer a constant of its enum.
            override fun createFromParcel(p: Parcel) =
                ModuleParameters(CellSize.valueOf(p.readString()!!), p.readString()!!, p.readInt() != 0, p.readString()!!,
                    ModuleIcon.valueOf(p.readString()!!), p.readInt() != 0)

            override fun newArray(size: Int): Array<ModuleParameters?> = arrayOfNulls(size)
        }
    }
}
