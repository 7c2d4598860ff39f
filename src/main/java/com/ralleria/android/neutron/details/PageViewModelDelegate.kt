package com.ralleria.android.neutron.details

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel

/** Where the items of a [PageViewModel] come from. */
interface PageViewModelDelegate<T : PageItemAdapterItem.Content<*>> : AdapterItemPageType {
    val items: LiveData<List<T>>
    val loadingVisible: LiveData<Boolean>
    val errorVisible: LiveData<Boolean>

    /** The seasons to choose from, on a page of a series' seasons; null on other pages. */
    val seasonSelectorViewModel: LiveData<SeasonSelectorViewModel?>

    /** The item at [position] is shown: its page, and the next, load when they have not yet. */
    fun onItemBoundAt(position: Int)

    fun onCleared()
}
