package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel

/** The content's rating; content that carries none has [ContentRating.NONE]. */
val CoreModel.contentRating: ContentRating
    @JvmName("contentRatingOf")
    get() = when (this) {
        is DetailsMetadata -> contentRating
        is Clip -> contentRating
        else -> ContentRating.NONE
    }

fun CoreModel.getContentRating(): ContentRating = contentRating

/** The rating's descriptor images (violence, language...), each with its title. */
val ContentRating.contentDescriptions: List<DescriptorImage>
    @JvmName("contentDescriptionsOf")
    get() = descriptorsImages

fun ContentRating.getContentDescriptions(): List<DescriptorImage> = contentDescriptions

/** A rating is defined when it names a rating type or has an image. */
val ContentRating?.isDefined: Boolean
    get() = this != null && this != ContentRating.NONE && (typeName.isNotEmpty() || !imageUrl.isNullOrEmpty())
