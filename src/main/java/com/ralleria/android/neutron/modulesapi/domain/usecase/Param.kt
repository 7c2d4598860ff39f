package com.ralleria.android.neutron.modulesapi.domain.usecase

/**
 * A feed request: its url and, when paged, the page size and page number to add to it.
 */
data class Param(
    val url: String,
    val pageSize: Int? = null,
    val pageNumber: Int? = null
)
