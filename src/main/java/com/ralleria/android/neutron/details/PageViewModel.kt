/*
 * Wraps a PageViewModelDelegate as a clearable adapter item. Items, state and pageType come from
 * the delegate, the tab title and page layout are chosen from pageType, and clearing is passed on
 * to the delegate.
 */
package com.ralleria.android.neutron.details

import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.quadafen.playplex.reporting.pageinfo.Page

/** One page of the details screen, a tab's content: the items that its [delegate] loads. */
class PageViewModel<T : PageItemAdapterItem.Content<*>>(
    private val delegate: PageViewModelDelegate<T>
) : ClearableBindableAdapterItem, PageViewModelDelegate<T> by delegate {

    /**
     * As an expression without an else branch, this when must name every Page value, so a new
     * value needs a title here.
     */
    val title: IText = Text.of(
        when (pageType) {
            Page.EXTRAS -> R.string.collection_tab_extras_title
            Page.RELATED -> R.string.collection_tab_related_title
            Page.FULL_SHOW -> R.string.collection_tab_full_show_title
            Page.EPISODES, Page.COLLECTION_LANDING -> R.string.collection_tab_episodes_title
        }
    )

    val binder = BindingRecyclerViewBinder<T>()

    override val bindingId: Int = BR.viewModel

    /**
     * For example, EXTRAS gets the short-form layout and EPISODES gets the long-form one.
     */
    override val layoutId: Int = if (pageType == Page.EXTRAS) R.layout.view_short_form_page else R.layout.view_long_form_page

    override fun onCleared() = delegate.onCleared()
}
