package com.ralleria.android.neutron.search.internal.viewmodel

/** All the items a local search looks through, with what the screen shows beside them. */
data class SearchGenericAllData<T, E>(
    val items: List<T>,
    val extras: E
)
