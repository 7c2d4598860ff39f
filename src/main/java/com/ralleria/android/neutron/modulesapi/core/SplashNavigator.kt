package com.ralleria.android.neutron.modulesapi.core

import android.content.Intent

/** Restarts the app at its splash screen, which routes the intent's data (a deep link) on. */
interface SplashNavigator {
    fun showSplashScreen(intent: Intent)
}
