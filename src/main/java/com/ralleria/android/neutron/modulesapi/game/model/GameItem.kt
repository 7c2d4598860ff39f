/*
 * Parcelable data model for a game entry with seven required strings; writeToParcel and CREATOR
 * pass them in one fixed order, so the two must stay in step.
 */
package com.ralleria.android.neutron.modulesapi.game.model

import android.os.Parcel
import android.os.Parcelable

data class GameItem(
    val title: String,
    val id: String,
    val mgId: String,
    val shortTitle: String,
    val url: String,
    val parentTitle: String,
    val parentId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the read order in createFromParcel; adding or moving a field means changing
     * both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(mgId)
        parcel.writeString(shortTitle)
        parcel.writeString(url)
        parcel.writeString(parentTitle)
        parcel.writeString(parentId)
    }

    companion object CREATOR : Parcelable.Creator<GameItem> {
        /**
         * Each read is non-null asserted, so a parcel holding a null string throws instead of
         * building an item.
         */
        override fun createFromParcel(parcel: Parcel): GameItem {
            return GameItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GameItem?> {
            return arrayOfNulls(size)
        }
    }
}
