/*
 * Wraps each details-screen page view model in an adapter item that tells a bindable adapter which
 * layout to inflate and which data-binding variable gets the view model. The sealed base passes
 * the view model up as bindableItem, so each subclass only supplies its layoutId and bindingId.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.PageViewModel
import com.sybenia.android.neutron.enhanced.details.ui.BR
import com.sybenia.android.neutron.enhanced.details.ui.R

/**
 * Because the class is sealed, a when over these items can cover the details, more-like-this and
 * episodes pages exhaustively without an else branch.
 */
sealed class PageAdapterItem(override val bindableItem: PageViewModel) : BindableAdapterItem {

    class DetailsPageAdapterItem(
        val viewModel: DetailsPageViewModel
    ) : PageAdapterItem(viewModel) {

        override val layoutId = R.layout.enhanced_details_details_page
        override val bindingId = BR.detailsPageViewModel
    }

    class MoreLikeThisPageAdapterItem(
        val viewModel: BindableMoreLikeThisPageViewModel
    ) : PageAdapterItem(viewModel) {

        override val layoutId = R.layout.enhanced_details_more_like_this_page
        override val bindingId = BR.moreLikeThisPageViewModel
    }

    class EpisodesPageAdapterItem(
        val viewModel: BindableEpisodesPageViewModel
    ) : PageAdapterItem(viewModel) {

        override val layoutId = R.layout.enhanced_details_episodes_page
        override val bindingId = BR.episodesPageViewModel
    }
}
