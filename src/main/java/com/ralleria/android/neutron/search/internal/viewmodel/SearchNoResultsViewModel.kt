package com.ralleria.android.neutron.search.internal.viewmodel

import android.content.Context
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.search.R

/** The row telling that nothing matched the query. */
class SearchNoResultsViewModel(query: String, context: Context) {
    val noResultsText: CharSequence = Text.of(R.string.search_suggestion_no_result, "query" to query).get(context.resources)
}
