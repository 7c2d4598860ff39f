/*
 * Checks the two mappers that turn a picked card into a navigation model.
 * ContentItemNavigationModelMapper is called with the playable and clip flags and the module. A
 * playable item goes to playback carrying the clip flag, an unplayable series goes to its details
 * with the module, and a promo goes to the upsell screen only when its parameters ask for the
 * massive upsell screen; otherwise the result is null. An unplayable Episode makes it throw.
 * FeaturedCardActionToNavigationModelMapper is invoked as a function with a module and a
 * FeaturedCardAction, and it refuses the watchlist action.
 */
package com.ralleria.android.neutron.navigation

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ModuleParameters
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.reporting.WatchlistAction
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.PlayBackCollectionNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.PlaybackContentItemNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.UpsellContentItemNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionToNavigationModelMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A card picked on the home screen leads to playback, details or the upsell, by its kind. */
class ContentItemNavigationTest {
    private val module = Module(title = "Series")
    /**
     * Every test shares this item, built with EntityType.SERIES; the featured test builds its
     * episode as a SeriesItem with EntityType.EPISODE.
     */
    private val series = SeriesItem(title = "Paper Boats", entityType = EntityType.SERIES)
    private val mapper = ContentItemNavigationModelMapper()

    @Test
    fun `a playable item plays, a series opens its details, a promo upsells only when it says so`() {
        // When isPlayable is true, the playback model carries the item and the shouldPlayClip
        // value, which is true here.
        assertEquals(
            PlaybackContentItemNavigationModel(series, true),
            mapper.buildContentItemNavigationModel(series, isPlayable = true, shouldPlayClip = true, module = module)
        )
        // The same series with isPlayable false goes to its details with the module.
        assertEquals(
            DetailsContentItemNavigationModel(series, module),
            mapper.buildContentItemNavigationModel(series, isPlayable = false, shouldPlayClip = false, module = module)
        )
        val upsellPromo = Promo(parameters = ModuleParameters(massiveUpsellScreen = true))
        assertTrue(mapper.buildContentItemNavigationModel(upsellPromo, false, false, module) is UpsellContentItemNavigationModel)
        // A promo without the massive upsell parameter maps to null, so callers must be ready for
        // no navigation at all.
        assertNull(mapper.buildContentItemNavigationModel(Promo(), false, false, module))
    }

    @Test(expected = IllegalStateException::class)
    fun `an item that is neither playable nor has details is refused`() {
        // An Episode that is neither playable nor routed to details must make the mapper throw
        // IllegalStateException.
        mapper.buildContentItemNavigationModel(Episode(), false, false, module)
    }

    @Test
    fun `a featured card's buttons lead where their action says`() {
        val featured = FeaturedCardActionToNavigationModelMapper()
        // Every action gets the same position, and none of the expected models carries it.
        val at = PositionInfo(0, 2)
        val episode = SeriesItem(title = "The First Fold", entityType = EntityType.EPISODE)
        // PlayAction plays the episode it carries, not the series passed beside it.
        assertEquals(
            PlaybackContentItemNavigationModel(episode),
            featured(module, FeaturedCardAction.PrimaryAction.PlayAction("Play", at, series, episode))
        )
        assertEquals(
            PlayBackCollectionNavigationModel(listOf(series, episode)),
            featured(module, FeaturedCardAction.PrimaryAction.PlayCollection("Play", at, series, listOf(series, episode)))
        )
        // GoToParentDetailsAction opens the series' details with the module, not the episode's.
        assertEquals(
            DetailsContentItemNavigationModel(series, module),
            featured(module, FeaturedCardAction.MoreInfoAction.GoToParentDetailsAction(at, episode, series))
        )
        assertTrue(featured(module, FeaturedCardAction.PrimaryAction.GoToUpsellScreenAction("Join", at, series)) is UpsellContentItemNavigationModel)
    }

    @Test(expected = IllegalStateException::class)
    fun `the watchlist button does not navigate`() {
        // The watchlist action has no navigation model, and the mapper throws
        // IllegalStateException for it.
        FeaturedCardActionToNavigationModelMapper()(module, FeaturedCardAction.FeaturedWatchlistAction(PositionInfo(0, 0), series, WatchlistAction.ADD))
    }
}
