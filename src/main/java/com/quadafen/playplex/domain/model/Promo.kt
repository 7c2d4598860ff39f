/*
 * Models an editorial promotion as a content item and parcels it by hand. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order: fourteen strings, the auth
 * flag, the nested parameters, the two typed lists, the boxed digitalExclusive and channelId.
 * Buttons are looked up by link type through ItemWithPromoResources, first match winning.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.main.model.CoreModel

/**
 * A promotion: an editorial item of a feed, with its own texts, links and the items it promotes.
 * A parcel carries its texts and images, not the promoted items.
 */
data class Promo(
    override val id: String = "",
    val mgid: String = "",
    val urlKey: String = "",
    val type: EntityType = EntityType.PROMO,
    override val title: String = "",
    val subTitle: String = "",
    val description: String = "",
    override val fullDescription: String = "",
    val headerText: String = "",
    val subheaderText: String = "",
    val subType: String = "",
    val copy: String = "",
    val url: String = "",
    val authRestricted: Boolean = false,
    val displayType: String = "",
    val parameters: ModuleParameters = ModuleParameters.NONE,
    override val images: List<Image> = emptyList(),
    override val promoResourceLinks: List<PromoResourceLink> = emptyList(),
    val content: List<CoreModel> = emptyList(),
    val digitalExclusive: Boolean? = null,
    val channelId: String? = null,
    val editorialItemsPromo: CoreModel? = null,
    val parentPromo: Promo? = null
) : CoreModel, Parcelable, ItemWithTitle, ItemWithImages, ItemWithPromoResources, ItemWithFullDescription {

    /**
     * Visitor dispatch: the callback's Promo overload gives the result.
     */
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R = resultCallback.getResult(this)

    /** The button a promo shows when it names no primary button. */
    val buttonDefault: PromoResourceLink?
        get() = promoResourceLink(ItemWithPromoResources.BUTTON_DEFAULT)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The fourteen strings go in this exact order; the reader indexes them as s[0] to s[13],
        // so id is s[0], type.name is s[3] and displayType is s[13].
        listOf(id, mgid, urlKey, type.name, title, subTitle, description, fullDescription, headerText,
            subheaderText, subType, copy, url, displayType).forEach(dest::writeString)
        dest.writeInt(if (authRestricted) 1 else 0)
        // parameters is written inline, with no class tag, so the reader must call
        // ModuleParameters.CREATOR directly rather than a generic parcelable read.
        parameters.writeToParcel(dest, flags)
        dest.writeTypedList(images)
        dest.writeTypedList(promoResourceLinks)
        // writeValue tags the value's type, so a null digitalExclusive survives the round trip and
        // reads back as null rather than false.
        dest.writeValue(digitalExclusive)
        dest.writeString(channelId)
    }

    companion object {
        @JvmField
        val NONE = Promo()

        @JvmField
        val CREATOR = object : Parcelable.Creator<Promo> {
            override fun createFromParcel(p: Parcel): Promo {
                // All fourteen of these fields are non-null, so the !! holds for parcels written
                // by writeToParcel.
                val s = List(14) { p.readString()!! }
                // content, editorialItemsPromo and parentPromo are not read, so they come back as
                // an empty list and nulls.
                return Promo(
                    id = s[0], mgid = s[1], urlKey = s[2], type = EntityType.valueOf(s[3]), title = s[4],
                    subTitle = s[5], description = s[6], fullDescription = s[7], headerText = s[8],
                    subheaderText = s[9], subType = s[10], copy = s[11], url = s[12], displayType = s[13],
                    authRestricted = p.readInt() != 0,
                    parameters = ModuleParameters.CREATOR.createFromParcel(p),
                    images = p.createTypedArrayList(Image.CREATOR)!!,
                    promoResourceLinks = p.createTypedArrayList(PromoResourceLink.CREATOR)!!,
                    digitalExclusive = p.readValue(null) as Boolean?,
                    channelId = p.readString()
                )
            }

            override fun newArray(size: Int): Array<Promo?> = arrayOfNulls(size)
        }
    }
}
