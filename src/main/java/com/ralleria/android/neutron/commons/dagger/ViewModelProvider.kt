package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/** Whose store a view model handed out by an ExternalViewModelProvider lives in (FRAGMENT_PARENT: the parent fragment's). */
enum class ViewModelType { ACTIVITY, FRAGMENT, FRAGMENT_PARENT }

/** An ExternalViewModelProvider binding whose view model lives in the [viewModelType] store. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelProvider(val viewModelType: ViewModelType)
