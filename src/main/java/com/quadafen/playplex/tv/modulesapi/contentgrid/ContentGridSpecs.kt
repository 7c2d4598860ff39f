package com.quadafen.playplex.tv.modulesapi.contentgrid

/** The header of a TV content grid. */
class ContentGridHeader

/** How a TV content grid lays out its items. */
class ContentGridLayoutSpec

/** How a TV content grid shows each item. */
class ContentGridItemSpec

/** The switches of a TV content grid. */
class ContentGridFlags

/** The kind of card that a TV content grid shows. */
enum class ContentGridCardType { POSTER }

/** A carousel whose background image stays the same while its items change. */
interface CarouselConstantBackgroundImage
