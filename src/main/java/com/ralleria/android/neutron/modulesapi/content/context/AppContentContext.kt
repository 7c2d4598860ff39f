/*
 * Groups three immutable flags about current and earlier kids content state.
 */
package com.ralleria.android.neutron.modulesapi.content.context

data class AppContentContext(
    val isOnKidsContent: Boolean,
    val isOrPreviouslyWasOnKidsContext: Boolean,
    val isInKidsContext: Boolean,
)
