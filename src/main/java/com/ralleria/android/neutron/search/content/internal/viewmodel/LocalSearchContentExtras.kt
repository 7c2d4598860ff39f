package com.ralleria.android.neutron.search.content.internal.viewmodel

/** What a local search shows beside its matches: the title of the module searched. */
data class LocalSearchContentExtras(val searchModuleTitle: String?)
