/*
 * VideoItem is an immutable model of a playable video that holds ids, titles, flags, rating,
 * images and service URLs, and derives simple checks from them. It is made Parcelable by hand:
 * writeToParcel writes every field in constructor order, and the private Parcel constructor reads
 * them back in that same order, so the two must always change together. Nullable Int and Boolean
 * values travel as a presence flag followed by the value, and lists travel as a size followed by
 * their elements. CREATOR hands the Parcel constructor to the Android framework, and NONE is a
 * blank placeholder that isEmpty recognises.
 */
package com.ralleria.android.neutron.modulesapi.player.model

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.playercommons.contentrating.RatedItem
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.ClosingCreditsTime
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ItemWithImages
import com.quadafen.playplex.domain.model.ItemWithPublishDate
import com.quadafen.playplex.domain.model.SysRef

/**
 * The interface overrides contentRating, publishDate and images are ordinary constructor
 * properties, so they are parcelled in the same order as the other fields.
 */
data class VideoItem(
    val mgid: String,
    val parentId: String,
    val parentMgid: String,
    val seriesMgid: String,
    val seriesTitle: String,
    val title: String,
    val channelName: String,
    val pureTitle: String,
    val subtitle: String,
    val description: String,
    val isAuthRequired: Boolean,
    val isLive: Boolean,
    val type: EntityType,
    val videoType: VideoType,
    val genres: List<String> = emptyList(),
    val reportingTitle: String? = null,
    val shortTitle: String? = null,
    val parentTitle: String? = null,
    val durationInMillis: Long = 0,
    val closingCreditsTime: ClosingCreditsTime? = null,
    override val contentRating: ContentRating = ContentRating.NONE,
    val relatedItemsUrl: String? = null,
    val posterUrl: String = "",
    val franchise: String? = null,
    val franchiseId: String? = null,
    val episodeNumber: String? = null,
    val episodeAiringOrder: Int? = null,
    val seasonNumber: Int? = null,
    val airDate: DateModel? = null,
    override val publishDate: DateModel? = null,
    val digitalExclusive: Boolean? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String? = null,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    override val images: List<Image> = emptyList(),
    val ratingOverlayImageWidth: Int = 0,
    val ratingOverlayImageHeight: Int = 0,
    val refreshUrl: String? = null,
    val upNextMgid: String? = null,
    val onAirSchedulesNowOnUrl: String? = null,
    val isKidsContent: Boolean? = false,
    val sysRefs: List<SysRef>? = null,
    val channelId: String? = null
) : RatedItem, Parcelable, ItemWithImages, ItemWithPublishDate {

    // Only the mgid is checked, so any item built with a blank mgid counts as empty, NONE
    // included, whatever its other fields hold.
    fun isEmpty() = mgid == ""

    /**
     * Checking if VideoItem is movie.
     */
    val isMovie: Boolean
        get() = videoType == VideoType.MOVIE

    /**
     * Checking if VideoItem is Tv Show Episode.
     */
    val isEpisode: Boolean
        get() = videoType == VideoType.EPISODE

    // Part of the mgid after its last ':', or the whole mgid when it has none.
    val shortId: String
        get() = mgid.substringAfterLast(":", mgid)

    // The comparison is case-sensitive because ignoreCase is false. A null videoDescriptor
    // compares as unequal to the literal, so the result is false.
    fun isPlutoTvLive() = videoDescriptor.equals("PlutoTvLive", false)

    /**
     * Checking if VideoItem has recommendations.
     */
    val hasRecommendations: Boolean
        get() = videoOverlayRecUrl.isNotNullOrEmpty()

    /**
     * Checking if VideoItem has Upsell Endcard.
     */
    val hasUpsellEndcard: Boolean
        get() = upsellEndCardUrl.isNotNullOrEmpty()

    // Every read must match the write at the same position in writeToParcel. The !! on required
    // strings and on contentRating throws if null was written there. valueOf restores an enum from
    // its written name and throws if no constant has that name. Each takeIf reads a presence flag,
    // and the second readInt only runs when the flag is nonzero.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        EntityType.valueOf(parcel.readString()!!),
        VideoType.valueOf(parcel.readString()!!),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readParcelable(VideoItem::class.java.classLoader),
        parcel.readParcelable(VideoItem::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readParcelable(VideoItem::class.java.classLoader),
        parcel.readParcelable(VideoItem::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List<Image>(parcel.readInt()) {
            // List(n) calls this lambda n times, so it consumes exactly the images.size elements
            // written after the count.
            parcel.readParcelable<Image>(VideoItem::class.java.classLoader)!!
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        if (parcel.readInt() != 0) {
            // This branch runs only when the presence flag was 1. The next Int is the element
            // count, which can be 0 for an empty but non-null list.
            List<SysRef>(parcel.readInt()) {
                parcel.readParcelable<SysRef>(VideoItem::class.java.classLoader)!!
            }
        } else {
            null
        },
        parcel.readString()
    )

    // Field order here defines the parcel layout that the private constructor expects, so
    // reordering, adding or removing a write needs the same edit there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(mgid)
            writeString(parentId)
            writeString(parentMgid)
            writeString(seriesMgid)
            writeString(seriesTitle)
            writeString(title)
            writeString(channelName)
            writeString(pureTitle)
            writeString(subtitle)
            writeString(description)
            // Booleans are written as 1 or 0 and read back as != 0, so any nonzero Int reads as
            // true.
            writeInt(if (isAuthRequired) 1 else 0)
            writeInt(if (isLive) 1 else 0)
            // Enums are stored by name, so renaming a constant makes older parcels fail in
            // valueOf.
            writeString(type.name)
            writeString(videoType.name)
            writeStringList(genres)
            writeString(reportingTitle)
            writeString(shortTitle)
            writeString(parentTitle)
            writeLong(durationInMillis)
            writeParcelable(closingCreditsTime, flags)
            writeParcelable(contentRating, flags)
            writeString(relatedItemsUrl)
            writeString(posterUrl)
            writeString(franchise)
            writeString(franchiseId)
            writeString(episodeNumber)
            // also returns its non-null receiver, so the elvis branch runs only for null. For
            // example, 5 writes 1 then 5, while null writes a single 0 and the reader skips the
            // second Int.
            episodeAiringOrder?.also {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            seasonNumber?.also {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeParcelable(airDate, flags)
            writeParcelable(publishDate, flags)
            // Three states are encoded here: true writes 1,1, false writes 1,0, and null writes
            // just 0.
            digitalExclusive?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(videoServiceUrl)
            writeString(videoDescriptor)
            writeString(videoOverlayRecUrl)
            writeString(upsellEndCardUrl)
            // The count goes first because the reader needs it to size the list before it reads
            // any element.
            writeInt(images.size)
            images.forEach {
                writeParcelable(it, flags)
            }
            writeInt(ratingOverlayImageWidth)
            writeInt(ratingOverlayImageHeight)
            writeString(refreshUrl)
            writeString(upNextMgid)
            writeString(onAirSchedulesNowOnUrl)
            isKidsContent?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            // An empty list writes 1 then 0, while null writes only 0, so the reader can tell
            // empty from absent.
            sysRefs?.also {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    parcel.writeParcelable(it, flags)
                }
            } ?: writeInt(0)
            writeString(channelId)
        }
    }

    // Returning 0 declares that the parcel contents include no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoItem> = object : Parcelable.Creator<VideoItem> {
            override fun createFromParcel(parcel: Parcel): VideoItem {
                return VideoItem(parcel)
            }

            // The array starts filled with nulls, and the framework fills its slots.
            override fun newArray(size: Int): Array<VideoItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Apart from the named arguments, every field keeps its default: null, empty lists, 0 and
         * ContentRating.NONE.
         */
        val NONE = VideoItem(
            mgid = "",
            parentId = "",
            parentMgid = "",
            seriesMgid = "",
            seriesTitle = "",
            title = "",
            channelName = "",
            pureTitle = "",
            subtitle = "",
            description = "description",
            isAuthRequired = false,
            isLive = false,
            type = EntityType.UNDEFINED,
            videoType = VideoType.MOVIE,
            parentTitle = "",
            channelId = ""
        )
    }
}
