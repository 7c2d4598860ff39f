/*
 * Backs the "more like this" page, which starts loading items from the given data source as soon
 * as it is built. It relies on the inherited paged-list loading, which tracks one shared fetch
 * state. That state drives the loading, error and network-error flags exposed here, and the item
 * list. Each fetched model is wrapped in a page item view model whose callback sends a details
 * navigation request. The error dialog's positive action sets the shared state back to idle.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequest
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.quadafen.playplex.main.model.CoreModel

class MoreLikeThisPageViewModel(
    private val dataSource: String,
    private val detailsNavigator: DetailsNavigationRequestDispatcher,
    private val cardDataDetailsMoreLikeThisFactory: CardDataDetailsMoreLikeThisFactory,
    pagedListFactory: CoreModelPagedListFactory,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory
) : PageItemsListViewModel(pagedListFactory), ContentPageViewModel {

    /**
     * Built once, so every read of title returns the same instance.
     */
    private val _title = Text.of(R.string.enhanced_details_more_like_this)

    override val title: IText
        get() = _title

    override val loadingVisible = fetchItemLoadingVisible

    override val errorVisible = fetchItemsErrorVisible

    override val networkErrorVisible = fetchItemsNetworkErrorVisible

    /**
     * Every successful emission rebuilds the whole list, so items that were already shown also get
     * new view model instances when a later page arrives.
     */
    val items: LiveData<List<EnhancedPageItemViewModel>> = fetchedItems.map { items ->
        items.map { it.toEnhancedPageItemViewModel() }
    }

    // Closing the error dialog puts the fetch state back to idle
    override val errorDialogViewModel: SimpleDialogViewModel =
        errorDialogViewModelFactory.create("", positiveAction = { resetState() })

    init {
        // This runs after the property initializers above, so items and the error dialog already
        // exist when the first load starts.
        fetchItems(dataSource)
    }

    private fun resetState() {
        // Posting Idle clears the error and loading flags together, because they are all derived
        // from the same state.
        resetFetchItemsState()
    }

    /**
     * The navigation lambda wraps whatever value the item passes to its callback in a Details
     * request.
     */
    private fun CoreModel.toEnhancedPageItemViewModel(): EnhancedPageItemViewModel =
        MoreLikeThisPageItemViewModel(
            this,
            cardDataDetailsMoreLikeThisFactory,
            { detailsNavigator.navigateTo(DetailsNavigationRequest.Details(it)) }
        )
}
