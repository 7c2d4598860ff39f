/*
 * Extracts the non-null search terms from the response, or an empty list when any level is null.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.SearchCompliantTermsApi
import javax.inject.Inject

class SearchCompliantTermsMapper @Inject constructor() {

    fun map(apiItem: SearchCompliantTermsApi?): List<String> =
        apiItem?.data?.items?.filterNotNull() ?: emptyList()
}
