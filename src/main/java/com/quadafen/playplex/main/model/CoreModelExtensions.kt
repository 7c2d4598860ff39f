/*
 * Reads the common fields of any CoreModel without casting it. Each property calls select, which
 * wraps per-kind lambdas in a CoreModel.GetResult and lets the item dispatch to the lambda for its
 * own kind. A kind a property does not list gets that property's default, as does CoreModel.EMPTY
 * because its getResult calls getDefault. The defaults are an empty string, null, 0, false or
 * EntityType.UNDEFINED. The is* flags are built on entityType, so they follow its mapping of each
 * kind.
 */
package com.quadafen.playplex.main.model

import com.quadafen.playplex.domain.model.AnimationButtonPlaceholder
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.VideoGame

/** Reads one value from whichever kind this item is; kinds without it give [default]. */
private fun <R> CoreModel.select(
    default: R,
    series: (SeriesItem) -> R = { default },
    episode: (Episode) -> R = { default },
    clip: (Clip) -> R = { default },
    promo: (Promo) -> R = { default },
    liveTv: (LiveTVItem) -> R = { default },
    game: (Game) -> R = { default },
    videoGame: (VideoGame) -> R = { default },
    animationButton: (AnimationButtonPlaceholder) -> R = { default }
): R = getResult(object : CoreModel.GetResult<R> {
    override fun getDefault(item: CoreModel) = default
    // Each override forwards to the lambda for its kind. A lambda left out of the call returns
    // default, so an unlisted kind gives the same value as EMPTY does.
    override fun getResult(item: SeriesItem) = series(item)
    override fun getResult(item: Episode) = episode(item)
    override fun getResult(item: Clip) = clip(item)
    override fun getResult(item: Promo) = promo(item)
    override fun getResult(item: LiveTVItem) = liveTv(item)
    override fun getResult(item: Game) = game(item)
    override fun getResult(item: VideoGame) = videoGame(item)
    override fun getResult(item: AnimationButtonPlaceholder) = animationButton(item)
})

/**
 * All eight kinds supply their own mgid, passed by position in select's order, so only an item
 * that reaches getDefault, such as EMPTY, gives an empty string.
 */
val CoreModel.mgid: String
    get() = select("", { it.mgid }, { it.mgid }, { it.mgid }, { it.mgid }, { it.mgid }, { it.mgid }, { it.mgid }, { it.mgid })

/**
 * An Episode's entityType goes through EntityType.from, and a Game is always GAME. A LiveTVItem
 * has no lambda here, so it is UNDEFINED.
 */
val CoreModel.entityType: EntityType
    get() = select(
        EntityType.UNDEFINED,
        series = { it.entityType },
        episode = { EntityType.from(it.entityType) },
        clip = { it.entityType },
        promo = { it.type },
        game = { EntityType.GAME },
        videoGame = { it.entityType },
        animationButton = { it.entityType }
    )

val CoreModel.links: Links?
    get() = select(null, series = { it.links }, episode = { it.links }, clip = { it.links })

/**
 * Only seven lambdas are passed by position, series through videoGame, so an
 * AnimationButtonPlaceholder gets an empty title even though its description is kept.
 */
val CoreModel.title: String
    get() = select("", { it.title }, { it.title }, { it.title }, { it.title }, { it.title }, { it.title }, { it.title })

val CoreModel.subTitle: String
    get() = select("", series = { it.subTitle }, episode = { it.subTitle }, clip = { it.subTitle }, promo = { it.subTitle })

val CoreModel.description: String
    get() = select(
        "", { it.description }, { it.description }, { it.description }, { it.description }, { it.description },
        { it.description }, { it.description }, { it.description }
    )

/** Kids' content when the feed says so; unknown counts as not. */
val CoreModel.isKidContent: Boolean
    get() = select(null, series = { it.isKidContent }, episode = { it.isKidContent }, clip = { it.isKidContent }) ?: false

val CoreModel.parentEntity: ParentEntity?
    get() = select(null, series = { it.parentEntity }, episode = { it.parentEntity }, clip = { it.parentEntity })

val CoreModel.seasonNumber: Int?
    get() = select(null, episode = { it.seasonNumber }, clip = { it.seasonNumber })

val CoreModel.episodeNumber: String?
    get() = select(null, episode = { it.episodeNumber }, clip = { it.episodeNumber })

/**
 * This is 0 for promos, live channels, games and EMPTY, which a caller cannot tell apart from a
 * zero-length series, episode or clip.
 */
val CoreModel.duration: Long
    get() = select(0L, series = { it.duration }, episode = { it.duration }, clip = { it.duration })

val CoreModel.productionYear: String
    get() = select("", series = { it.productionYear }, episode = { it.productionYear })

val CoreModel.videoDescriptor: String?
    get() = select(null, episode = { it.videoDescriptor }, clip = { it.videoDescriptor })

/**
 * A series with a null url gives an empty string, the same as every other kind.
 */
val CoreModel.continueWatchingUrl: String
    get() = select("", series = { it.continueWatchingUrl.orEmpty() })

val CoreModel.itemsCount: Int?
    get() = select(null, series = { it.itemsCount })

val CoreModel.subheaderText: String
    get() = select("", promo = { it.subheaderText })

val CoreModel.hasSeasons: Boolean
    get() = select(false, series = { it.hasSeasons })

/**
 * This is built on entityType, so a live channel, whose type is UNDEFINED, is never a movie. The
 * same holds for the three flags below.
 */
val CoreModel.isMovie: Boolean
    get() = entityType == EntityType.MOVIE

val CoreModel.isEpisode: Boolean
    get() = entityType == EntityType.EPISODE

val CoreModel.isEvent: Boolean
    get() = entityType == EntityType.EVENT

val CoreModel.isSpecials: Boolean
    get() = entityType == EntityType.SPECIALS

/** A series whose feed marks it daily (its episodes go by day rather than by number). */
val CoreModel.isDailySeries: Boolean
    get() = select(false, series = { it.predicates.isDailySeries })
