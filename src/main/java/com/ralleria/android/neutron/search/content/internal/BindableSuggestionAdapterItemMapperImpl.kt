/*
 * Wraps each suggestion row according to its kind. The when has no else branch, so it must cover
 * every kind of SuggestionAdapterItem.
 */
package com.ralleria.android.neutron.search.content.internal

import android.content.Context
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchBrowseViewModel
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

/** A browse row gets a view model of its own. */
internal class BindableSuggestionAdapterItemMapperImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val searchBrowseViewModelProvider: Provider<SearchBrowseViewModel>
) : BindableSuggestionAdapterItemMapper {

    /**
     * Only no-results rows get the application context. The provider is asked anew for every
     * browse row instead of one view model being reused across rows.
     */
    override fun map(item: SuggestionAdapterItem): BindableSuggestionAdapterItem = when (item) {
        is SuggestionAdapterItem.Header -> BindableSuggestionAdapterItem.Header(item)
        is SuggestionAdapterItem.Content -> BindableSuggestionAdapterItem.Content(item)
        is SuggestionAdapterItem.NoResults -> BindableSuggestionAdapterItem.NoResults(item, context)
        is SuggestionAdapterItem.Browse -> BindableSuggestionAdapterItem.Browse(item, searchBrowseViewModelProvider.get())
    }
}
