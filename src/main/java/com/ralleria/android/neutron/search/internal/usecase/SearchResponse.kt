package com.ralleria.android.neutron.search.internal.usecase

import com.quadafen.playplex.main.model.CoreModel

/** The search screen's items and the title of the module that holds them. */
data class SearchResponse(
    val items: List<CoreModel>,
    val searchModuleTitle: String?,
)
