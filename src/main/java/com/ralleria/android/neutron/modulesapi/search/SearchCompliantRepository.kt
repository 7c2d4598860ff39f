package com.ralleria.android.neutron.modulesapi.search

/** The kids-compliant search terms, loaded from the search dictionary. */
interface SearchCompliantRepository {
    val searchCompliantTerms: List<String>
}
