package com.ralleria.android.neutron.modulesapi.search

/** Starts loading the kids-compliant search terms. */
interface SearchCompliantRepositoryBinder {
    fun bind()
}
