/*
 * Enumerates the policy screens a caller can open, and parcels each constant by its name.
 */
package com.quadafen.playplex.tv.modulesapi.policy

import android.os.Parcel
import android.os.Parcelable

enum class PolicyScreenType : Parcelable {
    BALA,
    SETTINGS,
    PRIVACY_SECTION;
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps parceled values valid if constants are
        // reordered, but renaming a constant breaks them.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolicyScreenType> {
            // valueOf throws IllegalArgumentException for an unknown name, and `!!` throws on a
            // null string.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PolicyScreenType>(size)
        }
    }
}
