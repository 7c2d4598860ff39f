package com.ralleria.android.neutron.modulesapi.content.context

/**
 * Told where the user goes, so that the app content context follows whether kids' content is shown.
 */
interface AppContentContextUpdater {
    fun onScreenEntered()

    fun onContentScreenEntered(isKidsContent: Boolean)

    fun onClick(isKidsContent: Boolean)
}
