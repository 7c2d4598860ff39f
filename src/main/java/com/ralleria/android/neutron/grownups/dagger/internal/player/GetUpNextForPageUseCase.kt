package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase
import com.ralleria.android.neutron.modulesapi.related.video.model.RelatedItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Returns the relevant up next for the given page.
 *
 * Up next items will be cached.
 * Cache will be filled if necessary.
 */
class GetUpNextForPageUseCase @Inject internal constructor(
    private val getUpNextUseCase: GetUpNextUseCase,
    private val initialVideoItemProvider: InitialVideoItemProvider,
    private val propertyFeedVideoItemUseCase: PropertyFeedVideoItemUseCase
) {

    /**
     * Entries are appended in fetch order, and lookups take the first entry with a matching
     * number.
     */
    private val cache = mutableListOf<PageCache>()

    fun execute(page: Page): Single<List<RelatedItem>> {
        // Set in doOnSuccess and only read further down the same chain.
        lateinit var videoItem: VideoItem
        // Seeded from page.prevOrFirst. A NONE video empties the Maybe, and flatMapSingle then
        // fails the whole result with NoSuchElementException.
        return getLatestVideoFor(page.prevOrFirst)
            //don't compute up next if undefined
            .filter { it != VideoItem.NONE }
            .flatMapSingle { video ->
                propertyFeedVideoItemUseCase.execute(video)
            }
            .doOnSuccess { videoItem = it }
            .flatMap { video -> getUpNextUseCase.execute(video) }
            .flatMap { relatedItems ->
                if (relatedItems.isEmpty()) Single.just(videoItem)//use existing video as related item
                else Single.just(videoItem)
            }
            .flatMap { video ->
                getAndCacheUpNextFor(video, page.number)
            }
    }

    private fun getAndCacheUpNextFor(video: VideoItem, pageNumber: Int) =
        getUpNextUseCase.execute(video)
            .doOnSuccess { relatedItems ->
                cache.add(PageCache(pageNumber, relatedItems))
            }

    /**
     * Latest video will be the last video from the provided page,
     * retrieved from the cached up next of that page. Cache will be filled accordingly.
     *
     * There are 2 exceptions where the latest video won't be the last video from the provided page:
     *  1. If it's the first page then latest video will be the initial video.
     *  2. If no up next items where found for the provided page then there won't be a latest video and it will be: [VideoItem.NONE]
     */
    private fun getLatestVideoFor(page: Page): Single<VideoItem> =
        if (shouldUseInitialVideo(page = page)) {
            initialVideoItemProvider.getInitialVideoItem()
        } else {
            // Pages 1 to page.number are filled before reading. A cached page with no items makes
            // the read throw NoSuchElementException, which fails the Single.
            cacheMissingDataUntil(page)
                .toSingle {
                    when {
                        nothingInCacheFor(page) -> VideoItem.NONE
                        else -> getLastCachedVideoFor(page)
                    }
                }
        }

    /**
     * True only before anything is cached. After that, page 1 is served from its cached last
     * video.
     */
    private fun shouldUseInitialVideo(page: Page) =
        this@GetUpNextForPageUseCase.cache.isEmpty() && page.number == 1

    /**
     * Fills up the cache from the number 1 up to the provided page number.
     * Will fill up the cache only if no information for the page is yet available.
     *
     * Previous page's last video will be used as the seed for the up next retrieval of the provided page.
     * The only exception is that if a page is the first one, then the initial video should be used as seed instead.
     */
    private fun cacheMissingDataUntil(
        page: Page
    ): Completable = getPagesFromBeginningTo(page)
        .filter { nothingInCacheFor(it) }
        .concatMap { missingPage ->
            getLastVideoFor(missingPage.prevOrFirst)
                .flatMap { lastVideoItem ->
                    getAndCacheUpNextFor(lastVideoItem, missingPage.number)
                }.toObservable()
        }.ignoreElements()

    /**
     * Inclusive: page 3 gives pages 1, 2, 3. Number 0 gives none, and a negative number makes
     * range throw.
     */
    private fun getPagesFromBeginningTo(page: Page) =
        Observable.range(1, page.number).map { Page(it) }

    private fun nothingInCacheFor(pageConfig: Page) =
        this@GetUpNextForPageUseCase.cache.isEmpty() ||
            this@GetUpNextForPageUseCase.getCacheForPage(pageConfig) == null

    /**
     * Throws when the page is missing or its items are empty.
     */
    private fun getLastCachedVideoFor(page: Page) =
        this@GetUpNextForPageUseCase.getCacheForPage(page)
            ?.items
            ?.lastOrNull()
            ?.videoItem
            ?: throw NoSuchElementException()

    private fun getCacheForPage(page: Page) =
        this@GetUpNextForPageUseCase.cache.find { it.number == page.number }

    /**
     * Returns the last video from the cached up next items of the provided page.
     *
     * If the cache is empty and the provided page is the first one, the initial video is returned instead.
     */
    private fun getLastVideoFor(page: Page): Single<VideoItem> =
        when {
            shouldUseInitialVideo(page = page) -> {
                initialVideoItemProvider.getInitialVideoItem()
            }
            else -> {
                // The cache is read when this is called, not on subscribe, so the previous page
                // must already be cached. Otherwise NoSuchElementException is thrown.
                Single.just(getLastCachedVideoFor(page))
            }
        }
}
