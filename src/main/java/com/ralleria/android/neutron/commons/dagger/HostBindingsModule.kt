package com.ralleria.android.neutron.commons.dagger

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent

/**
 * The fragment managers and navigation controller of the screen being injected.
 */
@Module
@InstallIn(ActivityComponent::class)
object ActivityHostBindingsModule {

    @WithActivity
    @Provides
    fun provideActivityFragmentManager(activity: Activity): FragmentManager =
        (activity as FragmentActivity).supportFragmentManager
}

@Module
@InstallIn(FragmentComponent::class)
object FragmentHostBindingsModule {

    @WithFragment
    @Provides
    fun provideFragmentFragmentManager(fragment: Fragment): FragmentManager = fragment.childFragmentManager

    /** Null when the fragment is not inside a navigation host. */
    @Optional
    @Provides
    fun provideOptionalNavController(fragment: Fragment): NavController? =
        runCatching { NavHostFragment.findNavController(fragment) }.getOrNull()
}
