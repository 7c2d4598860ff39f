/*
 * Names the parent an item belongs to and writes it into a Parcel; NONE is the all-default parent
 * with an UNDEFINED entity type.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** The series, season or collection an item belongs to. */
data class ParentEntity(
    val id: String = "",
    val mgid: String = "",
    val entityType: EntityType = EntityType.UNDEFINED,
    val title: String = "",
    val url: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id); dest.writeString(mgid); dest.writeString(entityType.name)
        // url is the one field that may be null; writeString stores the null and the matching
        // readString returns it, while the other four reads use !! because their fields are never
        // null.
        dest.writeString(title); dest.writeString(url)
    }

    companion object {
        @JvmField
        val NONE = ParentEntity()

        @JvmField
        val CREATOR = object : Parcelable.Creator<ParentEntity> {
            override fun createFromParcel(p: Parcel) =
                ParentEntity(p.readString()!!, p.readString()!!, EntityType.valueOf(p.readString()!!), p.readString()!!, p.readString())

            override fun newArray(size: Int): Array<ParentEntity?> = arrayOfNulls(size)
        }
    }
}
