/*
 * Builds the item list for a search browse screen and sends item clicks back to the caller. init
 * stores the click callback and title, maps each response item through the mapper with
 * onItemClicked as its click handler, and posts the result to items. On a click, the current
 * items, home model and column count go to the state updater before the stored callback runs, so
 * init must come first.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.ralleria.android.neutron.search.content.internal.data.SearchAdapterItemMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

internal class SearchBrowseViewModel @Inject constructor(
    private val searchAdapterItemMapper: SearchAdapterItemMapper,
    private val searchStateUpdater: SearchStateUpdater,
    featureFlagValueProvider: FeatureFlagValueProvider,
) {
    var title: IText? = null

    /**
     * Read once at construction, so a later flag change is not seen by this instance.
     */
    val enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
    val binder = BindingRecyclerViewBinder<BindableAdapterItem>(MultiViewTypeHandler())
    val items = MutableLiveData<List<SearchContentAdapterItem>>()

    /**
     * Set only in init; a click before init throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickHandler: (CoreModel) -> Unit

    fun init(
        titleId: Int? = null,
        searchResponse: SearchResponse,
        contentRatingClickHandler: () -> Unit,
        browseItemClickHandler: (CoreModel) -> Unit
    ) {
        // A null titleId clears any earlier title to null.
        title = titleId?.let { Text.of(it) }
        itemClickHandler = browseItemClickHandler
        // postValue applies the list later on the main thread, so items.value can still hold the
        // old list right after init returns.
        items.postValue(
            searchResponse.items.map {
                searchAdapterItemMapper.map(
                    it,
                    ::onItemClicked,
                    contentRatingClickHandler
                )
            }
        )
    }

    private fun onItemClicked(coreModel: CoreModel, homeModel: HomeModel, columnCount: Int) {
        // items.value is null if no posted list has been applied yet.
        searchStateUpdater.onConverted(items.value, homeModel, columnCount)
        itemClickHandler.invoke(coreModel)
    }
}
