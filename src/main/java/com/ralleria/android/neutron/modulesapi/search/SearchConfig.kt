package com.ralleria.android.neutron.modulesapi.search

/** Which search features this app runs with (see SearchConfigProvider). */
data class SearchConfig(
    val isSearchServiceEnabled: Boolean,
    val isPredictiveSearchEnabled: Boolean,
    val isSearchFieldVisible: Boolean,
    val isKidsCompliantSearchEnabled: Boolean,
)
