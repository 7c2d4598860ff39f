package com.ralleria.android.neutron.commons.dagger.scope

import dagger.hilt.android.scopes.ActivityScoped
import dagger.hilt.migration.AliasOf
import javax.inject.Scope

/** One instance per activity: Hilt's activity scope under the name the code uses. */
@Scope
@AliasOf(ActivityScoped::class)
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
