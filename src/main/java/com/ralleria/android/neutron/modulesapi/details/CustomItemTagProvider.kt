package com.ralleria.android.neutron.modulesapi.details

/**
 * Hands a module's header resolver the custom tags of the items it shows.
 */
interface CustomItemTagProvider
