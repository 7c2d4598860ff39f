/*
 * Declares a factory that builds three kinds of TV card view models: detail, featured and poster.
 * Each builder takes the card's core model, an item event listener, metadata of its own kind and
 * an image list. Defaults let callers leave out the id, images and display flags. The detail and
 * poster builders also take a content grid item spec for layout.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec

interface TvCardsViewModelFactory {

    /**
     * Also needs live, continue-watching and ribbon state, a progress handler, the parent model
     * and the module. By default meta is shown, the description is hidden and meta stays visible
     * on focus.
     */
    fun createDetailCardViewModel(
        id: Int? = null,
        isLive: Boolean,
        isInContinueWatchingCarousel: Boolean,
        images: List<Image> = listOf(),
        detailCardMeta: DetailCardMeta,

        displayMeta: Boolean = true,
        showDescription: Boolean = false,
        hideMetaOnFocus: Boolean = false,
        ribbonType: RibbonType,

        cardProgressHandler: CardProgressHandler,
        coreModel: CoreModel,
        itemSpec: ContentGridItemSpec,
        parentModel: CoreModel,
        itemEventListener: ItemEventListener,
        module: Module,
    ): DetailCardViewModel

    /**
     * Width defaults to WRAP_CONTENT, ribbon to NONE and entity type to null, so only meta, core
     * model and listener must be given.
     */
    fun createFeaturedCardViewModel(
        ribbonType: RibbonType = RibbonType.NONE,
        entityType: EntityType? = null,
        cardWidth: Int = WRAP_CONTENT,
        meta: FeaturedCardMeta,
        images: List<Image> = listOf(),
        coreModel: CoreModel,
        itemEventListener: ItemEventListener,
    ): FeaturedCardViewModel

    /**
     * Meta defaults to PosterCardMeta.NONE with displayMeta true, and the grid item spec has no
     * default.
     */
    fun createPosterCardViewModel(
        id: Int? = null,
        coreModel: CoreModel,
        images: List<Image> = listOf(),
        displayMeta: Boolean = true,
        meta: PosterCardMeta = PosterCardMeta.NONE,
        itemSpec: ContentGridItemSpec,
        itemEventListener: ItemEventListener,
    ): PosterCardViewModel
}
