package com.ralleria.android.neutron.modulesapi.auth

/** Dev override of the cards welcome screen; null when not overridden. */
interface ShowCardsWelcomeScreenOverrider {
    val useCardsWelcomeScreen: Boolean?
}
