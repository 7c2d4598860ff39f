/*
 * Builds a PageViewModel whose delegate depends on whether the model has seasons: a season-based
 * delegate if it does, and a simple-page delegate otherwise. Both delegate factories receive the
 * same model and the optional module.
 */
package com.ralleria.android.neutron.details

import com.ralleria.android.neutron.details.delegate.season.SeasonBasedPageViewModelDelegate
import com.ralleria.android.neutron.details.delegate.simplepage.SimplePageViewModelDelegate
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.hasSeasons

internal class PageViewModelFactory<T>(
    private val seasonBasedPageViewModelDelegateFactory: (CoreModel, Module?) -> SeasonBasedPageViewModelDelegate<T>,
    private val simplePageViewModelDelegateFactory: (CoreModel, Module?) -> SimplePageViewModelDelegate<T>
) where T : PageItemAdapterItem.Content<*> {

    /**
     * The choice is made on each call, so one factory instance can serve models with and without
     * seasons.
     */
    fun create(model: CoreModel, module: Module?): PageViewModel<T> =
        if (model.hasSeasons) {
            PageViewModel(seasonBasedPageViewModelDelegateFactory(model, module))
        } else {
            PageViewModel(simplePageViewModelDelegateFactory(model, module))
        }
}
