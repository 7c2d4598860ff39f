package com.ralleria.android.neutron.search.content.internal

import com.sybenia.shared.android.util.text.IText

/** The results' row for a query that found nothing, with the title of what is shown instead. */
internal class SearchNoResultsViewModel(
    val noResultsText: IText,
    val searchModuleTitle: IText?
)
