package com.quadafen.playplex.domain.model

import com.quadafen.playplex.date.DateModel

/** An item with its air and publish dates. */
interface ItemWithPublishDate {
    val airDate: DateModel?
    val publishDate: DateModel?
}
