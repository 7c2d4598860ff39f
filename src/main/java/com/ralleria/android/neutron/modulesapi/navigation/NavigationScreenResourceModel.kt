/*
 * Holds an optional icon name, label name and avatar flag.
 */
package com.ralleria.android.neutron.modulesapi.navigation

data class NavigationScreenResourceModel(
    val hasAvatar: Boolean = false,
    val icon: String? = null,
    val text: String? = null,
)
