package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/** A binding made for the current activity (its lifecycle, its navigation). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithActivity

/** A binding made for the current fragment. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithFragment

/** The screen design that a binding serves. */
enum class DesignType { REGULAR, ENHANCED }

/** A fragment-level binding for one [DesignType]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithDesign(val designType: DesignType)

/** An activity-level binding for one [DesignType]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithActivityDesign(val designType: DesignType)

/** A binding that may be missing (null), such as the NavController of a fragment outside a nav host. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Optional
