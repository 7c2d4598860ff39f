/*
 * Picks the layout strategy for a Browse. SINGLE builds a SingleBrowseLayoutStrategy for one
 * category using the paged list and card factories. MULTI builds a MultipleBrowseLayoutStrategy
 * that gives every category its own row. The injected factories and use case are shared by every
 * strategy created here, while each caller supplies its own click callbacks.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.strategy

import com.sybenia.android.neutron.enhanced.browse.internal.card.CardDataBrowseFactory
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchBrowseRowUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.utils.CarouselDataBrowseFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.playplex.domain.model.BrowseCategory
import com.quadafen.playplex.domain.model.BrowseLayout
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class BrowseLayoutStrategyFactory @Inject constructor(
    private val pagedListFactory: CoreModelPagedListFactory,
    private val cardDataBrowseFactory: CardDataBrowseFactory,
    private val carouselDataBrowseFactory: CarouselDataBrowseFactory,
    private val fetchBrowserRowUseCase: FetchBrowseRowUseCase
) {

    fun createBrowseLayoutStrategy(
        browse: Browse,
        onItemClickAction: (coreModel: CoreModel) -> Unit,
        onBrowseSubcategoryClickAction: (browseCategory: BrowseCategory) -> Unit
    ): BrowseLayoutStrategy {
        return when (browse.layout) {
            // Only the first category is used, and any further categories are ignored. An empty
            // categories list makes first() throw NoSuchElementException.
            BrowseLayout.SINGLE -> createSingleBrowseLayoutStrategy(
                browseCategory = browse.categories.first(),
                onItemClickAction = onItemClickAction
            )

            // Only this branch receives onBrowseSubcategoryClickAction; the single layout gets no
            // subcategory callback.
            BrowseLayout.MULTI -> MultipleBrowseLayoutStrategy(
                browseCategory = browse.categories,
                fetchBrowserRowUseCase = fetchBrowserRowUseCase,
                carouselDataBrowseFactory = carouselDataBrowseFactory,
                onItemClickAction = onItemClickAction,
                onBrowseSubcategoryClickAction = onBrowseSubcategoryClickAction
            )
        }
    }

    /**
     * Because this is public, a single-category strategy can be built for any one category without
     * a Browse.
     */
    fun createSingleBrowseLayoutStrategy(
        browseCategory: BrowseCategory,
        onItemClickAction: (coreModel: CoreModel) -> Unit
    ): BrowseLayoutStrategy {
        return SingleBrowseLayoutStrategy(
            browseCategory = browseCategory,
            pagedListFactory = pagedListFactory,
            cardDataDetailsBrowseLikeThisFactory = cardDataBrowseFactory,
            onItemClickAction = onItemClickAction
        )
    }
}
