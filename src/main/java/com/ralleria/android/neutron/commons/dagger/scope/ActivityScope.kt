package com.ralleria.android.neutron.commons.dagger.scope

import javax.inject.Scope

/** One instance per activity. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
