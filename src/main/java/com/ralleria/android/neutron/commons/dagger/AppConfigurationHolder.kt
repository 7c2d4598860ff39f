package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/** The binding made by the holder of the app configuration (its availability...). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppConfigurationHolder
