package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Marks a binding that may be null where the host has none, such as the NavController of a
 * fragment that is not inside a navigation host.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Optional
