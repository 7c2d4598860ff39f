/*
 * Holds one reference from an item to another system and parcels it as two strings.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.data.model.SysRefAPI

/** A system reference of an item (its id in another system). */
data class SysRef(val type: String, val value: String) : Parcelable {
    /**
     * Turns missing API fields into empty strings, so type and value are never null and the !!
     * reads in createFromParcel hold.
     */
    constructor(api: SysRefAPI) : this(api.type.orEmpty(), api.value.orEmpty())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type); dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SysRef> {
            override fun createFromParcel(p: Parcel) = SysRef(p.readString()!!, p.readString()!!)
            override fun newArray(size: Int): Array<SysRef?> = arrayOfNulls(size)
        }
    }
}
