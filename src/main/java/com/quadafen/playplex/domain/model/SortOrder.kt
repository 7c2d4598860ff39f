/*
 * Pairs a direction with a field for ordering a series' items and parcels both enums by name.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType

/** How a series' items are ordered. */
data class SortOrder(val type: OrderType, val field: OrderField) : Parcelable {
    /**
     * Only ASC counts as ascending; DESC and DEFAULT both give false.
     */
    val isAscending: Boolean get() = type == OrderType.ASC

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name); dest.writeString(field.name)
    }

    companion object {
        @JvmField
        val DEFAULT = SortOrder(OrderType.DEFAULT, OrderField.DEFAULT)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SortOrder> {
            // Reads type before field, matching writeToParcel; valueOf throws if a written name is
            // no longer a constant of its enum.
            override fun createFromParcel(p: Parcel) =
                SortOrder(OrderType.valueOf(p.readString()!!), OrderField.valueOf(p.readString()!!))

            override fun newArray(size: Int): Array<SortOrder?> = arrayOfNulls(size)
        }
    }
}
