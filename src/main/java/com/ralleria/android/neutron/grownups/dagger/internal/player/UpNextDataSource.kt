/*
 * Feeds pages of Up Next entries into the paged related tray. For each requested page number it
 * runs GetUpNextForPageUseCase and converts the results with the base class's toAdapterItem. It
 * then wraps them in a RelatedPage.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.modulesapi.related.video.RelatedAdapterItemFactory
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState
import com.ralleria.android.neutron.modulesapi.related.video.model.RelatedPage
import io.reactivex.Maybe
import javax.inject.Inject
import timber.log.Timber

class UpNextDataSource @Inject constructor(
    sharedStatePublisher: RelatedSharedState.Publisher,
    relatedAdapterItemFactory: RelatedAdapterItemFactory,
    private val getUpNextForPageUseCase: GetUpNextForPageUseCase
) : BasePlayerDataSource(sharedStatePublisher, relatedAdapterItemFactory) {

    /**
     * Errors are logged and replaced by an empty list, so a failed request still completes with an
     * empty RelatedPage rather than an error.
     */
    override fun getRelatedTrayItems(pageBuilder: PagedList.DataSource.Page.Builder<RelatedPage>): Maybe<RelatedPage> {
        return getUpNextForPageUseCase.execute(
            Page(pageBuilder.getPageNumber())
        )
            .map { it.map(::toAdapterItem) }
            .doOnError { Timber.e(it) }
            .onErrorReturnItem(listOf())
            .doOnEvent { result, _ ->
                if (result.isNotEmpty()) {
                    // The item count is published only for non-empty results, so an empty or
                    // failed page publishes nothing.
                    publishDataCount(result.size)
                }
            }
            .map {
                RelatedPage(it)
            }
            .toMaybe()
    }

    /**
     * Every call reports the page count as undetermined.
     */
    override fun getHasUndeterminedPagesCount() = true
}
