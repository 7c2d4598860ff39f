package com.ralleria.android.neutron.modulesapi.navigation

/**
 * An entry of the app's navigation menu: how it looks ([resourceModel]) and which screen it
 * shows ([contentType]).
 */
abstract class BaseNavigationMenuScreen(
    val resourceModel: NavigationScreenResourceModel,
    val contentType: ContentType,
)
