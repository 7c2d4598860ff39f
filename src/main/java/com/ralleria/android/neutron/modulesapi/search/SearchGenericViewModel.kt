/*
 * Declares the state and input callbacks a search screen uses: a progress LiveData, an optional
 * hint and one-shot query, visibility flags, and query, focus and back events.
 */
package com.ralleria.android.neutron.modulesapi.search

import androidx.lifecycle.LiveData

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SingleLiveEvent

interface SearchGenericViewModel {
    val isProgressVisible: LiveData<Boolean>
    val selectedQuery: SingleLiveEvent<String>?
    val searchQueryHintText: IText?
    val isSearchFieldVisible: Boolean
    val isTitleVisible: Boolean
    fun onQuerySubmit(query: String)
    fun onQuerySet(query: String)
    fun onSearchQueryChanged(query: String)
    fun onSearchViewFocusChanged(hasFocus: Boolean)
    fun onBackPressed()
}
