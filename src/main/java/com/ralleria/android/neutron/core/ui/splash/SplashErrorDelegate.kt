package com.ralleria.android.neutron.core.ui.splash

import javax.inject.Qualifier

/** Marks the error delegate that the splash screen shows its initialization errors through. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SplashErrorDelegate
