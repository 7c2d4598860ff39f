package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ContentRatingAPI
import com.quadafen.playplex.data.model.ParentEntityAPI
import com.quadafen.playplex.data.model.PlayheadAPI
import com.quadafen.playplex.data.model.UniversalDateAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.DescriptorImage
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.PaginationMetadata
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.Playhead

/** The feed's duration in seconds, as milliseconds; 0 when absent. */
fun mapDurationMillis(durationSeconds: Double?): Long = ((durationSeconds ?: 0.0) * 1000).toLong()

/** The feed's duration in seconds as "m:ss" or "h:mm:ss"; empty when absent. */
fun mapDurationString(durationSeconds: Double?): String {
    durationSeconds ?: return ""
    val total = durationSeconds.toLong()
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val seconds = total % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}

/** Null when the feed has no playhead. */
fun mapPlayhead(api: PlayheadAPI?): Playhead? = api?.position?.let {
    Playhead(mapDurationMillis(it), mapDurationMillis(api.duration))
}

/** The feed's date (seconds since the epoch) as a [DateModel]; null when absent. */
fun toDateModel(api: UniversalDateAPI?): DateModel? =
    api?.timestamp?.let { DateModel.fromMilliSecondsTimestamp(it * 1000) }

/**
 * The feed's total when it gives one, else the number of items on this page.
 */
fun toPaginationMetadata(metadata: UniversalItemsEnvelopeAPI.MetadataAPI?, itemCount: Int) =
    metadata?.pagination.let {
        PaginationMetadata(
            pageNumber = it?.pageNumber ?: 0,
            pageItemCount = it?.pageSize ?: itemCount,
            loadedItemCount = itemCount,
            totalItemCount = it?.totalItems,
            next = it?.nextPageUrl
        )
    }

/** A missing rating gives [ContentRating.NONE]. */
fun map(api: ContentRatingAPI?): ContentRating = api?.let {
    ContentRating(
        typeName = it.typeName.orEmpty(),
        description = it.description.orEmpty(),
        imageUrl = it.imageUrl,
        imageTitle = it.imageTitle,
        imageWidth = it.imageWidth ?: 0,
        imageHeight = it.imageHeight ?: 0,
        descriptorsImages = it.descriptors.orEmpty().map { d -> DescriptorImage(d.url.orEmpty(), d.title.orEmpty(), d.width ?: 0, d.height ?: 0) }
    )
} ?: ContentRating.NONE

/** A missing parent gives [ParentEntity.NONE]; [url] stands in when the parent gives none. */
fun map(api: ParentEntityAPI?, url: String? = null): ParentEntity = api?.let {
    ParentEntity(
        id = it.id.orEmpty(),
        mgid = it.mgid.orEmpty(),
        entityType = EntityType.from(it.entityType),
        title = it.title.orEmpty(),
        url = it.url ?: url
    )
} ?: ParentEntity.NONE
