/*
 * Holds the texts a card shows for an item, built from a universal feed item by the secondary
 * constructor. It parcels them by hand in one fixed field order that writeToParcel and
 * createFromParcel must share.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI

/** The texts that describe an item on a card: its titles, its place in a season and its channel. */
data class ItemDescription(
    val description: String? = null,
    val episodeAiringOrder: Int? = null,
    val episodeNumber: String? = null,
    val seasonNumber: Int? = null,
    val title: String? = null,
    val shortTitle: String? = null,
    val subTitle: String? = null,
    val mainTitle: String? = null,
    val subheaderText: String? = null,
    val channelName: String? = null
) : Parcelable {
    /**
     * Both title and mainTitle take the feed title. shortTitle falls back to the title only when
     * the feed's short title is empty and stays null when it is null; for example, "" with title
     * "Pilot" gives "Pilot".
     */
    constructor(api: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI) : this(
        description = api.description,
        episodeAiringOrder = api.episodeAiringOrder,
        episodeNumber = api.episodeNumber,
        seasonNumber = api.seasonNumber,
        title = api.title,
        shortTitle = api.shortTitle?.ifEmpty { api.title },
        subTitle = api.subTitle,
        mainTitle = api.title,
        subheaderText = api.subheaderText,
        channelName = api.channelName
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The two Int? fields go through writeValue so that a null survives; every other field is
        // a nullable string written with writeString.
        dest.writeString(description); dest.writeValue(episodeAiringOrder); dest.writeString(episodeNumber)
        dest.writeValue(seasonNumber); dest.writeString(title); dest.writeString(shortTitle)
        dest.writeString(subTitle); dest.writeString(mainTitle)
        dest.writeString(subheaderText); dest.writeString(channelName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemDescription> {
            // readValue(null) is enough for the boxed Integer that writeValue stored, and each
            // read cast to Int? keeps a written null as null.
            override fun createFromParcel(p: Parcel) = ItemDescription(
                p.readString(), p.readValue(null) as Int?, p.readString(), p.readValue(null) as Int?,
                p.readString(), p.readString(), p.readString(), p.readString(),
                p.readString(), p.readString()
            )

            override fun newArray(size: Int): Array<ItemDescription?> = arrayOfNulls(size)
        }
    }
}
