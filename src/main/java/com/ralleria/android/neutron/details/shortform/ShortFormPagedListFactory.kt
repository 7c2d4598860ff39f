/*
 * Builds the paged lists of an extras page. Each create makes a fresh data source for the given
 * url and series id, which loads pages through the page items use case and wraps each model in an
 * adapter item. A click on any item calls play, which sends a video playback request to the
 * details navigation dispatcher.
 */
package com.ralleria.android.neutron.details.shortform

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.details.PageDataSource
import com.ralleria.android.neutron.details.PageItemsPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequest
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher
import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.session.database.SessionType
import javax.inject.Inject

/** The paged lists of the extras page: an item's clips; a clip clicked plays through the details screen's navigation. */
class ShortFormPagedListFactory @Inject constructor(
    private val paginationConfigProvider: NeutronPaginationConfigProvider,
    private val getPageItemsUseCase: GetPageItemsUseCase<CoreModel>,
    private val detailsNavigator: DetailsNavigationRequestDispatcher
) : PageItemsPagedListFactory<ShortFormItemAdapterItem> {

    /**
     * With pagination off in the config, the page size becomes Int.MAX_VALUE; load errors go to
     * the caller's onError.
     */
    override fun create(url: String, seriesId: String, onError: (Throwable) -> Unit): PagedList<ShortFormItemAdapterItem> =
        PagedList(
            dataSource = ShortFormDataSource(url, seriesId),
            pageSize = paginationConfigProvider.pageSize.takeIf { paginationConfigProvider.isEnabled } ?: Int.MAX_VALUE,
            placeholdersEnabled = false,
            errorCallback = onError
        )

    private fun play(model: CoreModel) {
        detailsNavigator.navigateTo(DetailsNavigationRequest.VideoPlayback(model))
    }

    /**
     * An inner class, so its items can reference the outer play, and it can pass on the outer
     * pagination provider and use case.
     */
    private inner class ShortFormDataSource(url: String, seriesId: String) :
        PageDataSource<CoreModel, ShortFormItemAdapterItem>(paginationConfigProvider, getPageItemsUseCase, url, seriesId) {

        override fun CoreModel.toAdapterItem(index: Int) = ShortFormItemAdapterItem(this, ::play)

        /**
         * Empty positions wrap CoreModel.EMPTY; a click there still calls play with that empty
         * model.
         */
        override fun emptyAt(index: Int) = ShortFormItemAdapterItem(CoreModel.EMPTY, ::play)

        override fun getItemMgid(item: CoreModel): String = item.mgid

        override fun getSessionType(): SessionType = SessionType.CLIP
    }
}
