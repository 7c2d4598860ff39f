package com.ralleria.android.neutron.modulesapi.helpshift

/** Opens the help desk's screens. */
interface HelpshiftNavigator {
    fun showFaqsWithContactUs()

    fun showFaqsWithoutContactUs()

    fun showConversation()
}
