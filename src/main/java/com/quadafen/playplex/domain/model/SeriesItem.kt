/*
 * Holds one content item's metadata (descriptions, images, links, playhead, availability and
 * flags) as an immutable data class and moves it across Android Parcels by hand. writeToParcel
 * writes the fields in a fixed order, and the private Parcel constructor reads them back in
 * exactly that order, so the two must always change together. Nullable nested objects and nullable
 * booleans or ints are preceded by an int presence marker (0 absent, 1 present), and lists are
 * preceded by their size. Derived properties read the optional links object to report which kinds
 * of related content exist, while the entity-type checks classify the item.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.main.model.CoreModel

/**
 * Every constructor parameter has a default, so SeriesItem() with no arguments builds the empty
 * item that EMPTY holds.
 */
data class SeriesItem(
    val description: String = "",
    override val fullDescription: String = "",
    override val duration: Long = 0,
    override val closingCreditsTime: ClosingCreditsTime? = null,
    override val productionYear: String = "",
    override val genres: List<String> = emptyList(),
    override val contentRating: ContentRating = ContentRating.NONE,
    override val id: String = "",
    val mgid: String = "",
    val entityType: EntityType = EntityType.UNDEFINED,
    override val images: List<Image> = emptyList(),
    override val links: Links? = null,
    val sortOrder: SortOrder = SortOrder.DEFAULT,
    override val ribbon: Ribbon = Ribbon(RibbonType.NONE),
    override val title: String = "",
    val subTitle: String = "",
    val videos: List<Video> = emptyList(),
    val position: Int = 0,
    val isAuthRequired: Boolean = false,
    override val playhead: Playhead? = null,
    val startDateTime: Timestamp? = null,
    val videoServiceUrl: String? = null,
    val parentEntity: ParentEntity = ParentEntity.NONE,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    val url: String? = null,
    val itemDescription: ItemDescription? = null,
    override val formattedDuration: String = "",
    val subType: String = "",
    val parentPromo: Promo? = null,
    val digitalExclusive: Boolean? = null,
    val isKidContent: Boolean? = null,
    val continueWatchingUrl: String? = null,
    val shortTitle: String = "",
    val channelId: String? = null,
    override val hasAudioDescription: Boolean = false,
    override val hasSubtitles: Boolean = false,
    override val availableUntil: AvailabilityInfo? = null,
    override val promoResourceLinks: List<PromoResourceLink> = emptyList(),
    val sysRefs: List<SysRef>? = null,
    val itemsCount: Int? = null,
    val tuneIn: String? = null,
    override val predicates: Predicates = Predicates()
) : Parcelable,
    CoreModel,
    DetailsMetadata,
    ItemWithRibbon,
    ItemWithDuration,
    ItemWithImages,
    ItemWithPlayhead,
    ItemWithTitle,
    ItemWithTertiaryData,
    ItemWithPromoResources,
    ItemWithPredicates,
    ItemWithFullDescription {

    companion object {
        @JvmField
        val EMPTY = SeriesItem()

        /**
         * NONE points at the same instance as EMPTY, so an identity comparison against either one
         * matches the same object.
         */
        @JvmField
        val NONE = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<SeriesItem> = Creator()
    }

    // Rebuilds items through the private Parcel constructor; newArray returns an array of the
    // requested size filled with nulls.
    class Creator : Parcelable.Creator<SeriesItem> {
        override fun createFromParcel(parcel: Parcel): SeriesItem =
            SeriesItem(parcel)

        override fun newArray(size: Int): Array<SeriesItem?> =
            arrayOfNulls(size)
    }

    // Reads fields in the same order writeToParcel wrote them. Non-null strings are read with !!,
    // so a null in one of those slots throws NullPointerException. entityType is rebuilt with
    // valueOf from the stored name, so an unknown name throws IllegalArgumentException.
    private constructor(parcel: Parcel) : this(
        description = parcel.readString()!!,
        fullDescription = parcel.readString()!!,
        duration = parcel.readLong(),
        closingCreditsTime = if (parcel.readInt() == 0) null else ClosingCreditsTime.CREATOR.createFromParcel(parcel),
        productionYear = parcel.readString()!!,
        genres = parcel.createStringArrayList()!!,
        contentRating = ContentRating.CREATOR.createFromParcel(parcel) ,
        id = parcel.readString()!!,
        mgid = parcel.readString()!!,
        entityType = EntityType.valueOf(parcel.readString()!!),
        images = parcel.readInt().let { size ->
            ArrayList<Image>(size).apply { repeat(size) { add(Image.CREATOR.createFromParcel(parcel)) } }
        },
        links = if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
        sortOrder = SortOrder.CREATOR.createFromParcel(parcel),
        ribbon = parcel.readParcelable<Ribbon>(SeriesItem::class.java.classLoader)!!,
        title = parcel.readString()!!,
        subTitle = parcel.readString()!!,
        videos = parcel.readInt().let { size ->
            ArrayList<Video>(size).apply { repeat(size) { add(Video.CREATOR.createFromParcel(parcel)) } }
        },
        position = parcel.readInt(),
        isAuthRequired = parcel.readInt() != 0,
        playhead = if (parcel.readInt() == 0) null else Playhead.CREATOR.createFromParcel(parcel),
        startDateTime = if (parcel.readInt() == 0) null else Timestamp.CREATOR.createFromParcel(parcel),
        videoServiceUrl = parcel.readString(),
        parentEntity = ParentEntity.CREATOR.createFromParcel(parcel),
        videoOverlayRecUrl = parcel.readString(),
        upsellEndCardUrl = parcel.readString(),
        url = parcel.readString(),
        itemDescription = if (parcel.readInt() == 0) null else ItemDescription.CREATOR.createFromParcel(parcel),
        formattedDuration = parcel.readString()!!,
        subType = parcel.readString()!!,
        parentPromo = if (parcel.readInt() == 0) null else Promo.CREATOR.createFromParcel(parcel),
        digitalExclusive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isKidContent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        continueWatchingUrl = parcel.readString(),
        shortTitle = parcel.readString()!!,
        channelId = parcel.readString(),
        hasAudioDescription = parcel.readInt() != 0,
        hasSubtitles = parcel.readInt() != 0,
        availableUntil = if (parcel.readInt() == 0) null else AvailabilityInfo.CREATOR.createFromParcel(parcel),
        promoResourceLinks = parcel.readInt().let { size ->
            ArrayList<PromoResourceLink>(size).apply {
                // promoResourceLinks carries no presence marker, only its size, so it always comes
                // back as a non-null list; an empty list is written as a single 0.
                repeat(size) { add(PromoResourceLink.CREATOR.createFromParcel(parcel)) }
            }
        },
        sysRefs = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<SysRef>(size).apply { repeat(size) { add(SysRef.CREATOR.createFromParcel(parcel)) } }
        },
        itemsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        tuneIn = parcel.readString(),
        predicates = Predicates.CREATOR.createFromParcel(parcel)
    )

    // All link getters return null when links is null, and otherwise the matching field of links.
    val shortContentLinkUrl: String?
        get() = links?.shortForm

    val longContentLinkUrl: String?
        get() = links?.longForm

    val relatedContentLinkURL: String?
        get() = links?.similarContent

    val seasonContentLinkUrl: String?
        get() = links?.season

    val collectionContentLinkUrl: String?
        get() = links?.collection

    // False both when links is null and when the short-form link is an empty string.
    val hasShortContent: Boolean
        get() = !shortContentLinkUrl.isNullOrEmpty()

    val hasLongContent: Boolean
        get() = !longContentLinkUrl.isNullOrEmpty()

    val hasRelatedContent: Boolean
        get() = !relatedContentLinkURL.isNullOrEmpty()

    val hasCollection: Boolean
        get() = !collectionContentLinkUrl.isNullOrEmpty()

    // Needs both the SERIES entity type and a non-empty season link; for example, a MOVIE that has
    // a season link still gives false.
    val hasSeasons: Boolean
        get() = isSeries() && isSeasonPresent()

    // True if either a short-form or a long-form link is present; related content, seasons and
    // collections do not count.
    val hasContent: Boolean
        get() = hasShortContent || hasLongContent

    // Hands this item to the callback and returns whatever it produces, so callers pick the result
    // type R.
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R {
        return resultCallback.getResult(this)
    }

    fun isSeries(): Boolean {
        return entityType == EntityType.SERIES
    }

    fun isEditorial(): Boolean {
        return entityType == EntityType.EDITORIAL_COLLECTION
    }

    fun isMovie(): Boolean {
        return entityType == EntityType.MOVIE
    }

    // Counts SPECIALS as events too, so isEvent is true whenever isSpecials is true, but not the
    // other way round.
    fun isEvent(): Boolean {
        return (entityType == EntityType.EVENT
                || entityType == EntityType.SPECIALS)
    }

    fun isSpecials(): Boolean {
        return entityType == EntityType.SPECIALS
    }

    // Checks only the season link, without looking at the entity type.
    fun isSeasonPresent(): Boolean {
        return !seasonContentLinkUrl.isNullOrEmpty()
    }

    override fun describeContents(): Int = 0

    // Write order defines the parcel layout, and the private constructor depends on it.
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(description)
        parcel.writeString(fullDescription)
        parcel.writeLong(duration)
        // Presence marker pattern: 0 alone for null, or 1 followed by the object's own data.
        if (closingCreditsTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            closingCreditsTime.writeToParcel(parcel, flag)
        }
        parcel.writeString(productionYear)
        // Paired with createStringArrayList on the read side.
        parcel.writeStringList(genres)
        // Non-null nested objects such as contentRating, sortOrder, parentEntity and predicates
        // are written directly, with no marker.
        contentRating.writeToParcel(parcel, flag)
        parcel.writeString(id)
        parcel.writeString(mgid)
        // Stored as the enum constant's name and read back with valueOf, so constant names must
        // match on both sides.
        parcel.writeString(entityType.name)
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flag) }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flag)
        }
        sortOrder.writeToParcel(parcel, flag)
        // The ribbon goes through writeParcelable, which also records its class, and the
        // constructor reads it with readParcelable using this class's loader.
        parcel.writeParcelable(ribbon, flag)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(videos.size)
        videos.forEach { it.writeToParcel(parcel, flag) }
        parcel.writeInt(position)
        // Non-null booleans take one int each: 1 for true, 0 for false.
        parcel.writeInt(if (isAuthRequired) 1 else 0)
        if (playhead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playhead.writeToParcel(parcel, flag)
        }
        if (startDateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startDateTime.writeToParcel(parcel, flag)
        }
        // Nullable strings need no marker, because writeString accepts null and readString returns
        // it.
        parcel.writeString(videoServiceUrl)
        parentEntity.writeToParcel(parcel, flag)
        parcel.writeString(videoOverlayRecUrl)
        parcel.writeString(upsellEndCardUrl)
        parcel.writeString(url)
        if (itemDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemDescription.writeToParcel(parcel, flag)
        }
        parcel.writeString(formattedDuration)
        parcel.writeString(subType)
        if (parentPromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentPromo.writeToParcel(parcel, flag)
        }
        // Nullable booleans take two ints, a marker and then the value: false writes 1,0, true
        // writes 1,1, and null writes only 0.
        if (digitalExclusive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (digitalExclusive) 1 else 0)
        }
        if (isKidContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isKidContent) 1 else 0)
        }
        parcel.writeString(continueWatchingUrl)
        parcel.writeString(shortTitle)
        parcel.writeString(channelId)
        parcel.writeInt(if (hasAudioDescription) 1 else 0)
        parcel.writeInt(if (hasSubtitles) 1 else 0)
        if (availableUntil == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availableUntil.writeToParcel(parcel, flag)
        }
        parcel.writeInt(promoResourceLinks.size)
        promoResourceLinks.forEach { it.writeToParcel(parcel, flag) }
        // Unlike the other lists, sysRefs keeps null apart from empty: null writes 0, while an
        // empty list writes 1,0.
        if (sysRefs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sysRefs.size)
            sysRefs.forEach { it.writeToParcel(parcel, flag) }
        }
        // Same marker pattern for the nullable count: 5 writes 1,5 and null writes 0.
        if (itemsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemsCount)
        }
        parcel.writeString(tuneIn)
        // Predicates are written last, so the constructor must read them last.
        predicates.writeToParcel(parcel, flag)
    }
}
