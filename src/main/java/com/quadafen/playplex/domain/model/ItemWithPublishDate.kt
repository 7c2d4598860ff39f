package com.quadafen.playplex.domain.model

import com.quadafen.playplex.date.DateModel

/** An item with its publish date. */
interface ItemWithPublishDate {
    val publishDate: DateModel?
}
