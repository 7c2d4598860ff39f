/*
 * Builds the ordered list of page view models for the details screen of the injected CoreModel,
 * choosing the pages by its entity type. A series can get an episodes page, a more-like-this page
 * and a details page. A movie can get the last two, and any other type gets no pages. Each page
 * appears only when its data is present: a season link, a similar-content link, or a model that
 * passes DetailsPageViewModel.isDataValid. The constructor dependencies are only handed on to the
 * page view models it creates.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory
import com.sybenia.android.neutron.enhanced.details.usecase.GetLatestWatchedSeasonIndexUseCase
import com.sybenia.android.neutron.enhanced.details.usecase.GetPersonContextUseCase
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.links
import com.quadafen.playplex.session.VideoSessionRepository
import javax.inject.Inject

/**
 * Provides [PageViewModel]s depending on the content type that
 * is represented by a [CoreModel].
 */
class PagesProvider @Inject constructor(
    private val model: CoreModel,
    private val pagedListFactory: CoreModelPagedListFactory,
    private val detailsNavigator: DetailsNavigationRequestDispatcher,
    private val errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
    private val cardDataDetailsMoreLikeThisFactory: CardDataDetailsMoreLikeThisFactory,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getLatestWatchedSeasonIndexUseCase: GetLatestWatchedSeasonIndexUseCase,
    private val videoSessionRepository: VideoSessionRepository,
    private val getPersonContextUseCase: GetPersonContextUseCase,
    private val errorDialogUiConfigFactory: ErrorDialogUiConfigFactory
) {
    /**
     * Each call creates new page view model instances and caches nothing. PagesViewModel calls it
     * once at construction and later clears every returned page.
     */
    fun pages(): List<PageViewModel> =
        when (model.entityType) {
            EntityType.SERIES -> seriesPages(links = model.links)
            EntityType.MOVIE -> moviePages(links = model.links)
            else -> emptyList()
        }

    /**
     * List order is tab order: episodes, then more like this, then details. listOfNotNull drops
     * missing pages, so a null season link with a similarContent link set gives two pages. A null
     * links object leaves at most the details page.
     */
    private fun seriesPages(links: Links?): List<PageViewModel> = listOfNotNull(
        if (links?.season != null) episodesPageViewModel() else null,
        links?.similarContent?.let { moreLikeThisPageViewModel(dataSource = it) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * Works like seriesPages but has no episodes page. A movie with no similarContent link and
     * invalid details data gets an empty list.
     */
    private fun moviePages(links: Links?): List<PageViewModel> = listOfNotNull(
        links?.similarContent?.let { moreLikeThisPageViewModel(dataSource = it) },
        createDetailsPageViewModelIfDataValid()
    )

    /**
     * dataSource is the similarContent link string taken from the model's links.
     */
    private fun moreLikeThisPageViewModel(dataSource: String) = MoreLikeThisPageViewModel(
        dataSource,
        detailsNavigator,
        cardDataDetailsMoreLikeThisFactory,
        pagedListFactory,
        errorDialogViewModelFactory
    )

    private fun episodesPageViewModel() = EpisodesPageViewModel(
        model,
        getSeasonsUseCase,
        getLatestWatchedSeasonIndexUseCase,
        detailsNavigator,
        cardDataDetailsEpisodesFactory,
        videoSessionRepository,
        pagedListFactory,
        errorDialogViewModelFactory
    )

    /**
     * Uses isDataValid as a predicate on the CoreModel. When it fails, this returns null and the
     * caller's listOfNotNull leaves out the details page.
     */
    private fun createDetailsPageViewModelIfDataValid(): DetailsPageViewModel? =
        model.takeIf(DetailsPageViewModel::isDataValid)?.let {
            DetailsPageViewModel(
                it,
                getPersonContextUseCase,
                errorDialogUiConfigFactory,
                errorDialogViewModelFactory
            )
        }
}
