/*
 * Holds the feed addresses an item links to and flattens them into a Parcel; any of the six may be
 * null.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/** Feed addresses linked from an item: its clips, episodes, similar items, seasons, collection, people. */
data class Links(
    val shortForm: String? = null,
    val longForm: String? = null,
    val similarContent: String? = null,
    val season: String? = null,
    val collection: String? = null,
    val personContext: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes all six in constructor order, nulls included; createFromParcel reads them back in
        // that same order, so both lists must change together.
        listOf(shortForm, longForm, similarContent, season, collection, personContext).forEach(dest::writeString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Links> {
            override fun createFromParcel(p: Parcel) =
                Links(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

            override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
        }
    }
}
