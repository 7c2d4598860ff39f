package com.ralleria.android.neutron.commons.navigation.dagger

import javax.inject.Qualifier

/** Marks the id of the main screen's navigation graph. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainNavGraphId
