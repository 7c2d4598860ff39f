package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.Image

/** A featured card of a TV grid, with its images. */
interface FeaturedCardViewModel {
    val images: List<Image>
}

/** A detail card of a TV grid. */
interface DetailCardViewModel

/** A poster card of a TV grid. */
interface PosterCardViewModel

/** A card that names its content's title. */
interface ContentTitleProvider

/** A card built from a core model. */
interface CoreModelProvider

/** Follows the playback progress that a detail card shows. */
interface CardProgressHandler
