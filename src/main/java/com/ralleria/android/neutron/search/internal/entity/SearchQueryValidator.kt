package com.ralleria.android.neutron.search.internal.entity

import javax.inject.Inject

/** A query is searched only when it holds something besides blanks. */
class SearchQueryValidator @Inject constructor() {
    fun isValid(query: String): Boolean = query.isNotBlank()
}
