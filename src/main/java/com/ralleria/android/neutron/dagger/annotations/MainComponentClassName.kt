package com.ralleria.android.neutron.dagger.annotations

import javax.inject.Qualifier

/** Marks the class name of the main screen's activity, the target of in-app deep links. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainComponentClassName
