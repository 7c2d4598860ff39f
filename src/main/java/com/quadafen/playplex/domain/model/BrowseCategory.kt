/*
 * Describes one group by its id, title and data source string, and parcels these three strings in
 * that order.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Отдельная группа данных с любой раскладкой, зависящей от `BrowseLayout`.
 */
data class BrowseCategory(
    val id: String,
    /**
     * Название группы
     */
    val title: String,
    /**
     * Источник данных группы
     */
    val dataSource: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowseCategory> =
            object : Parcelable.Creator<BrowseCategory> {
                // Reads id, title and dataSource by position, in the order writeToParcel wrote
                // them; the !! assertions throw if any string comes back null.
                override fun createFromParcel(parcel: Parcel): BrowseCategory {
                    return BrowseCategory(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<BrowseCategory?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Each call writes exactly three strings, which lets Browse read its categories back to back
     * from one parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(dataSource)
    }

}
