/*
 * Hilt view model that turns the pages from PagesViewModel into adapter items for one recycler
 * binder. Episodes and more-like-this pages are wrapped in their bindable counterparts, which
 * share the injected error dialog factory. Details pages are passed through as they are.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.MoreLikeThisPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.PagesProvider
import com.sybenia.android.neutron.enhanced.details.pages.PagesViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindablePagesViewModel @Inject constructor(
    pagesProvider: PagesProvider,
    private val errorDialogUiConfigFactory: ErrorDialogUiConfigFactory,
) : PagesViewModel(pagesProvider) {

    val binder: BindingRecyclerViewBinder<PageAdapterItem> = BindingRecyclerViewBinder()

    /**
     * Computed once during construction, so the list keeps the order of pages and does not change
     * afterwards. Branches are tested top to bottom, and the first type that matches decides the
     * wrapper. Any other page type throws IllegalStateException and aborts creation of the view
     * model.
     */
    val pageAdapterItems: List<PageAdapterItem> = pages.map {
        when (it) {
            is EpisodesPageViewModel -> PageAdapterItem.EpisodesPageAdapterItem(
                BindableEpisodesPageViewModel(
                    it,
                    errorDialogUiConfigFactory
                )
            )
            is MoreLikeThisPageViewModel -> PageAdapterItem.MoreLikeThisPageAdapterItem(
                BindableMoreLikeThisPageViewModel(
                    it,
                    errorDialogUiConfigFactory
                )
            )
            is DetailsPageViewModel -> PageAdapterItem.DetailsPageAdapterItem(it)
            else -> throw IllegalStateException("Unknown type of PageViewModel")
        }
    }
}
