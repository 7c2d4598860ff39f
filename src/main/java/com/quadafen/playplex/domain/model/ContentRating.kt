/*
 * Describes a content rating (its type, its description, an optional image with its size, and the
 * descriptor images) and makes it parcelable. writeToParcel writes four strings, two ints, a count
 * and then each DescriptorImage. The CREATOR reads them in the same order. NONE gives an
 * all-default instance to use in place of null.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Определяет рейтинг контента
 */
data class ContentRating(
    /**
     * Тип рейтинга контента
     */
    val typeName: String = "",
    /**
     * Рейтинг
     */
    val description: String = "",
    val imageUrl: String? = null,
    val imageTitle: String? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    /**
     * Изображения дескрипторов рейтинга
     */
    val descriptorsImages: List<DescriptorImage> = emptyList()
) : Parcelable {
    companion object {
        /**
         * NullObject
         */
        @JvmField
        val NONE = ContentRating()

        @JvmField
        val CREATOR: Parcelable.Creator<ContentRating> =
            object : Parcelable.Creator<ContentRating> {
                override fun createFromParcel(parcel: Parcel): ContentRating {
                    // Arguments are read by position, so their order must match writeToParcel;
                    // typeName and description are asserted non-null, while imageUrl and
                    // imageTitle may be null.
                    return ContentRating(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        mutableListOf<DescriptorImage>().also { list ->
                            repeat(parcel.readInt()) {
                                // repeat reads the count once and then decodes that many
                                // descriptor images; a count of 0 leaves the list empty.
                                list.add(DescriptorImage.CREATOR.createFromParcel(parcel))
                            }
                        },
                    )
                }

                override fun newArray(size: Int): Array<ContentRating?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeName)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(imageTitle)
        dest.writeInt(imageWidth)
        dest.writeInt(imageHeight)
        dest.writeInt(descriptorsImages.size)
        descriptorsImages.forEach { it.writeToParcel(dest, flags) }
    }
}
