/*
 * Models the action a featured card's button triggers as a sealed hierarchy, so a when over it
 * must handle each subtype. Every action carries the card's place and its core model. Primary and
 * secondary actions add the button's label, and the play and parent actions add a second core
 * model or a list of them. These are data classes, so two actions with equal fields compare equal.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.WatchlistAction

/**
 * What a button of a featured card does, for the card's item at [positionInfo]: the primary and
 * secondary buttons carry their label; more-info and watchlist actions have none.
 */
sealed class FeaturedCardAction {
    abstract val positionInfo: PositionInfo
    abstract val cardCoreModel: CoreModel

    /**
     * Its subtype names repeat under MoreInfoAction: PrimaryAction.GoToDetailsAction and
     * MoreInfoAction.GoToDetailsAction are distinct types, and only the first carries a label.
     */
    sealed class PrimaryAction : FeaturedCardAction() {
        abstract val buttonText: String

        data class GoToDetailsAction(
            override val buttonText: String,
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel
        ) : PrimaryAction()

        /**
         * The items to play travel with the action, separate from the card's own model.
         */
        data class PlayCollection(
            override val buttonText: String,
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel,
            val playableCollectionItems: List<CoreModel>
        ) : PrimaryAction()

        /**
         * playableCoreModel is kept apart from cardCoreModel, so the model to play need not be the
         * card's own item.
         */
        data class PlayAction(
            override val buttonText: String,
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel,
            val playableCoreModel: CoreModel
        ) : PrimaryAction()

        data class GoToUpsellScreenAction(
            override val buttonText: String,
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel
        ) : PrimaryAction()
    }

    sealed class SecondaryAction : FeaturedCardAction() {
        abstract val buttonText: String

        data class GoToCollectionDetailsAction(
            override val buttonText: String,
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel
        ) : SecondaryAction()

        /**
         * It has the same fields as PlayHighlightsAction; only the type tells the two apart.
         */
        data class PlayTrailerAction(
            override val buttonText: String,
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel,
            val playableCoreModel: CoreModel
        ) : SecondaryAction()

        data class PlayHighlightsAction(
            override val buttonText: String,
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel,
            val playableCoreModel: CoreModel
        ) : SecondaryAction()
    }

    sealed class MoreInfoAction : FeaturedCardAction() {
        data class GoToDetailsAction(
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel
        ) : MoreInfoAction()

        /**
         * parentCoreModel travels beside the card's own model, which stays in cardCoreModel.
         */
        data class GoToParentDetailsAction(
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel,
            val parentCoreModel: CoreModel
        ) : MoreInfoAction()
    }

    /** The watchlist button; [currentState] is what pressing it does. */
    data class FeaturedWatchlistAction(
        override val positionInfo: PositionInfo,
        override val cardCoreModel: CoreModel,
        val currentState: WatchlistAction
    ) : FeaturedCardAction()
}
