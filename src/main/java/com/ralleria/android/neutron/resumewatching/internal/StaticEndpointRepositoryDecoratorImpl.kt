/*
 * Wraps another StaticEndpointRepository and passes every call through to it, adding one step for
 * content-bearing results: the value the delegate returns is mapped through
 * PlayheadPositionUpdater before callers see it. Three shapes are handled: pages that hold an
 * items list are copied with refreshed items, single models are replaced by the updater's result,
 * and bare lists go to the updater whole. Everything else, including favourites, configuration,
 * navigation and screen calls, is returned exactly as the delegate produced it. The decorator
 * keeps no state of its own, so its output depends only on the delegate and the updater.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.quadafen.playplex.domain.StaticEndpointRepository

/**
 * Delegates to [staticEndpointRepository] and refreshes the playhead positions of the returned content models.
 */
internal class StaticEndpointRepositoryDecoratorImpl(
    private val staticEndpointRepository: StaticEndpointRepository,
    private val playheadPositionUpdater: PlayheadPositionUpdater
) : StaticEndpointRepository {
    /**
     * copy replaces only the items field, so every other field of the feed page is kept; the whole
     * list goes to updateModels in one call rather than item by item.
     */
    override fun getUniversalItemsFeed(endpoint: String) =
        staticEndpointRepository.getUniversalItemsFeed(endpoint)
            .map { it.copy(items = playheadPositionUpdater.updateModels(it.items)) }

    override fun getEpisodes(endpoint: String) =
        staticEndpointRepository.getEpisodes(endpoint)
            .map { it.copy(items = playheadPositionUpdater.updateModels(it.items)) }

    /**
     * A single episode is not wrapped in a page, so the model that updateModel returns stands in
     * for the original.
     */
    override fun getEpisode(endpoint: String) =
        staticEndpointRepository.getEpisode(endpoint)
            .map { playheadPositionUpdater.updateModel(it) }

    override fun getClips(endpoint: String) =
        staticEndpointRepository.getClips(endpoint)
            .map { it.copy(items = playheadPositionUpdater.updateModels(it.items)) }

    override fun getSingleContent(endpoint: String) =
        staticEndpointRepository.getSingleContent(endpoint)
            .map { playheadPositionUpdater.updateModel(it) }

    /**
     * Here the delegate's result is itself the list of models, so it is handed to updateModels
     * directly with no copy.
     */
    override fun getPrefetchContent(endpoint: String) =
        staticEndpointRepository.getPrefetchContent(endpoint)
            .map { playheadPositionUpdater.updateModels(it) }

    override fun getCompositeItems(endpoint: String) =
        staticEndpointRepository.getCompositeItems(endpoint)
            .map { playheadPositionUpdater.updateModels(it) }

    /**
     * From this method on, each call forwards its arguments unchanged and returns the delegate's
     * result as-is, with no playhead refresh.
     */
    override fun addFavoriteContent(endpoint: String, contentId: String) =
        staticEndpointRepository.addFavoriteContent(endpoint, contentId)

    override fun getAbTestOfScreen(endpoint: String) =
        staticEndpointRepository.getAbTestOfScreen(endpoint)

    override fun getAvatars(endpoint: String) =
        staticEndpointRepository.getAvatars(endpoint)

    override fun getBridgeService(endpoint: String) =
        staticEndpointRepository.getBridgeService(endpoint)

    override fun getBrowse(endpoint: String) =
        staticEndpointRepository.getBrowse(endpoint)

    override fun getConfiguration(endpoint: String) =
        staticEndpointRepository.getConfiguration(endpoint)

    override fun getConfigurationWithMetaData(endpoint: String) =
        staticEndpointRepository.getConfigurationWithMetaData(endpoint)

    override fun getCountry(endpoint: String) =
        staticEndpointRepository.getCountry(endpoint)

    override fun getEpg(endpoint: String) =
        staticEndpointRepository.getEpg(endpoint)

    override fun getFavoriteShows(endpoint: String) =
        staticEndpointRepository.getFavoriteShows(endpoint)

    override fun getLiveTvItem(endpoint: String) =
        staticEndpointRepository.getLiveTvItem(endpoint)

    /**
     * Takes a navigation source rather than an endpoint, and forwards it under that same name.
     */
    override fun getNavEntries(navigationSource: String) =
        staticEndpointRepository.getNavEntries(navigationSource)

    override fun getNavigation(endpoint: String) =
        staticEndpointRepository.getNavigation(endpoint)

    override fun getNavigationItems(navigationSource: String) =
        staticEndpointRepository.getNavigationItems(navigationSource)

    override fun getPersonContext(endpoint: String) =
        staticEndpointRepository.getPersonContext(endpoint)

    override fun getPolicy(endpoint: String) =
        staticEndpointRepository.getPolicy(endpoint)

    override fun getPredictiveSearchItems(predictiveSearchSource: String) =
        staticEndpointRepository.getPredictiveSearchItems(predictiveSearchSource)

    override fun getPromoListItem(endpoint: String) =
        staticEndpointRepository.getPromoListItem(endpoint)

    override fun getPromotedContent(endpoint: String) =
        staticEndpointRepository.getPromotedContent(endpoint)

    override fun getRoadblockScreen(endpoint: String) =
        staticEndpointRepository.getRoadblockScreen(endpoint)

    override fun getScreen(endpoint: String) =
        staticEndpointRepository.getScreen(endpoint)

    override fun getScreenWithAbTest(endpoint: String) =
        staticEndpointRepository.getScreenWithAbTest(endpoint)

    override fun getSearchCompliantTermsItems(endpoint: String) =
        staticEndpointRepository.getSearchCompliantTermsItems(endpoint)

    override fun getSeasons(endpoint: String) =
        staticEndpointRepository.getSeasons(endpoint)

    /**
     * Forwarded like its neighbours, so this content keeps whatever playhead values the delegate
     * gave it.
     */
    override fun getSingleContinueWatchingContent(endpoint: String) =
        staticEndpointRepository.getSingleContinueWatchingContent(endpoint)

    override fun getSurvey(endpoint: String) =
        staticEndpointRepository.getSurvey(endpoint)

    override fun getTemplateZone(endpoint: String) =
        staticEndpointRepository.getTemplateZone(endpoint)
}
