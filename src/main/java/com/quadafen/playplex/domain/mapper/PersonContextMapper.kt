/*
 * Turns a universal items envelope into a feed of person contexts, mapping each item field by
 * field. It pairs the list with pagination metadata built from the envelope's metadata and the
 * mapped count. A null envelope, data block or item list gives an empty list.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import javax.inject.Inject

class PersonContextMapper @Inject constructor() {

    /**
     * The count passed on is persons.size after null items are dropped. An item list of three
     * entries, one of them null, reports 2.
     */
    fun map(compositeFeed: UniversalItemsEnvelopeAPI?): UniversalItemsFeed<PersonContext> {
        val persons = compositeFeed?.data?.items?.mapNotNull { item ->
            item?.let { api -> toPersonContext(api) }
        } ?: listOf()
        return UniversalItemsFeed(persons, toPaginationMetadata(compositeFeed?.metadata, persons.size))
    }

    /**
     * Missing string fields become empty strings, while images and entity type are delegated to
     * ImageMapper and EntityType.from.
     */
    private fun toPersonContext(api: UniversalItemAPI): PersonContext {
        return PersonContext(
            api.id.orEmpty(),
            ImageMapper.map(api.images),
            api.mgid.orEmpty(),
            api.title.orEmpty(),
            api.subTitle.orEmpty(),
            api.description.orEmpty(),
            EntityType.from(api.entityType),
            api.descriptor.orEmpty()
        )
    }

}
