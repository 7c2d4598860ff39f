package com.ralleria.android.neutron.modulesapi.searchcontent

/** Opens the search screen. */
interface SearchContentNavigator {
    fun showSearchScreen()
}
