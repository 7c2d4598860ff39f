/*
 * Requests one page of a module's watched items. It adds the page number and size to the module's
 * data-source URL and fetches that feed from StaticEndpointRepository.
 */
package com.ralleria.android.neutron.moduleui.items

import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads one page of the items the viewer has started watching, from the continue-watching
 * module's feed.
 */
class FetchWatchedItemsUseCase @Inject constructor(private val repository: StaticEndpointRepository) {

    /**
     * pageNumber and pageSize go into the URL as given, and a failed request errors the Single.
     */
    fun execute(module: Module, pageNumber: Int, pageSize: Int): Single<UniversalItemsFeed<CoreModel>> =
        repository.getUniversalItemsFeed(
            module.dataSource.addPageNumberUrlParam(pageNumber).addPageSizeUrlParam(pageSize)
        )
}
