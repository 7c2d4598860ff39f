/*
 * Builds the button actions for a featured carousel card by choosing on the card model's entity
 * type. Each action comes back as a Maybe that completes empty when the card gets no such button.
 * The primary, secondary, more-info and watchlist actions each have their own method. Some wrap
 * the card directly, while others first fetch a related model through FeaturedCarouselOperations
 * or the first-clip use case and so inherit that lookup's empty or error outcome.
 * FeaturedCardActionToNavigationModelMapper in this package turns these action types into
 * navigation models.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.ralleria.android.neutron.commons.watchlist.WatchlistState
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.reporting.WatchlistAction
import io.reactivex.Maybe
import javax.inject.Inject

class FeaturedCardActionFactory @Inject constructor(
    private val getFirstClipForSeriesUseCase: GetFirstClipForSeriesUseCase,
    private val featuredCarouselOperations: FeaturedCarouselOperations
) {
    /**
     * Returns the main button action, or an empty Maybe for entity types not listed below.
     */
    fun createPrimaryButtonAction(
        cardCoreModel: CoreModel,
        positionInfo: PositionInfo,
        buttonText: String
    ): Maybe<FeaturedCardAction.PrimaryAction> {
        return when (cardCoreModel.entityType) {
            // Series and content collections open their details page instead of playing anything.
            EntityType.SERIES, EntityType.CONTENT_COLLECTION -> {
                Maybe.just(FeaturedCardAction.PrimaryAction.GoToDetailsAction(buttonText, positionInfo, cardCoreModel))
            }
            EntityType.EDITORIAL_COLLECTION -> {
                // An editorial card without a collection link gets an empty list from
                // getEditorialCollectionItems, so it ends up with no primary button rather than an
                // error.
                featuredCarouselOperations.getEditorialCollectionItems(cardCoreModel)
                    .flatMapMaybe {
                        if (it.isEmpty()) {
                            Maybe.empty()
                        } else {
                            Maybe.just(
                                FeaturedCardAction.PrimaryAction.PlayCollection(
                                    buttonText,
                                    positionInfo,
                                    cardCoreModel,
                                    it
                                )
                            )
                        }
                    }
            }
            EntityType.SPECIALS -> {
                // A special plays the first episode of its long-form list. A failed lookup (not a
                // special, no long-form link, or an empty episode list) reaches the subscriber as
                // an error, not as an empty Maybe.
                featuredCarouselOperations.getFirstEpisodeForSpecial(cardCoreModel)
                    .toMaybe()
                    .map {
                        FeaturedCardAction.PrimaryAction.PlayAction(buttonText, positionInfo, cardCoreModel, it)
                    }
            }
            EntityType.EVENT,
            EntityType.MOVIE,
            EntityType.EPISODE,
            EntityType.CLIP,
            EntityType.SHOW_VIDEO -> {
                // Directly playable types pass the card itself as the playable model.
                Maybe.just(FeaturedCardAction.PrimaryAction.PlayAction(buttonText, positionInfo, cardCoreModel, cardCoreModel))
            }
            EntityType.PROMO -> {
                // Promo cards lead to the upsell screen.
                Maybe.just(FeaturedCardAction.PrimaryAction.GoToUpsellScreenAction(buttonText, positionInfo, cardCoreModel))
            }
            else -> Maybe.empty()
        }
    }

    /**
     * Returns the optional second button, which exists only for editorial collections, specials,
     * movies and events.
     */
    fun createSecondaryButtonAction(
        cardCoreModel: CoreModel,
        positionInfo: PositionInfo,
        buttonText: String
    ): Maybe<FeaturedCardAction.SecondaryAction> {
        return when (cardCoreModel.entityType) {
            EntityType.EDITORIAL_COLLECTION -> {
                Maybe.just(
                    FeaturedCardAction.SecondaryAction.GoToCollectionDetailsAction(
                        buttonText,
                        positionInfo,
                        cardCoreModel
                    )
                )
            }
            EntityType.SPECIALS,
            EntityType.MOVIE -> {
                // The first clip found for the card becomes the trailer. If the clip lookup fails,
                // the error is passed on by toMaybe.
                getFirstClipForSeriesUseCase.execute(cardCoreModel as SeriesItem)
                    .toMaybe()
                    .map {
                        FeaturedCardAction.SecondaryAction.PlayTrailerAction(
                            buttonText,
                            positionInfo,
                            cardCoreModel,
                            playableCoreModel = it
                        )
                    }
            }
            EntityType.EVENT -> {
                // Events use the same first-clip lookup as movies, but the result is labelled as
                // highlights. The mapper plays both actions the same way.
                getFirstClipForSeriesUseCase.execute(cardCoreModel as SeriesItem)
                    .toMaybe()
                    .map {
                        FeaturedCardAction.SecondaryAction.PlayHighlightsAction(
                            buttonText,
                            positionInfo,
                            cardCoreModel,
                            playableCoreModel = it
                        )
                    }
            }
            else -> Maybe.empty()
        }
    }

    fun createMoreInfoAction(
        cardCoreModel: CoreModel,
        positionInfo: PositionInfo
    ): Maybe<FeaturedCardAction.MoreInfoAction> {
        // Episodes, clips and show videos point to their parent show, while movies, specials and
        // events point to themselves.
        return when (cardCoreModel.entityType) {
            EntityType.EPISODE,
            EntityType.CLIP,
            EntityType.SHOW_VIDEO -> {
                // When the card has no usable parent mgid, getParentShow yields SeriesItem.NONE.
                // This branch then still emits a GoToParentDetailsAction with NONE as the parent
                // instead of completing empty.
                featuredCarouselOperations.getParentShow(cardCoreModel)
                    .toMaybe()
                    .map {
                        FeaturedCardAction.MoreInfoAction.GoToParentDetailsAction(positionInfo, cardCoreModel, it)
                    }
            }
            EntityType.MOVIE,
            EntityType.SPECIALS,
            EntityType.EVENT -> {
                Maybe.just(FeaturedCardAction.MoreInfoAction.GoToDetailsAction(positionInfo, cardCoreModel))
            }
            else -> Maybe.empty()
        }
    }

    fun createWatchlistAction(
        cardCoreModel: CoreModel,
        positionInfo: PositionInfo,
        state: WatchlistState
    ): Maybe<FeaturedCardAction.FeaturedWatchlistAction> {
        // Any state other than NotAdded is treated as already added, so the button offers REMOVE.
        val actionType = if (state is WatchlistState.NotAdded) {
            WatchlistAction.ADD
        } else {
            WatchlistAction.REMOVE
        }
        // Unlike the other factories, this always emits an action, whatever the entity type.
        return Maybe.just(
            FeaturedCardAction.FeaturedWatchlistAction(positionInfo, cardCoreModel, actionType)
        )
    }
}
