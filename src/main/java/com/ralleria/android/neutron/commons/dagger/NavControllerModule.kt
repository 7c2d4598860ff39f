package com.ralleria.android.neutron.commons.dagger

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The fragment's NavController: required, or @Optional (null when the fragment is in no nav host). */
@Module
@InstallIn(FragmentComponent::class)
object NavControllerModule {

    @Provides
    fun provideNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @Provides
    @Optional
    fun provideOptionalNavController(fragment: Fragment): NavController? =
        runCatching { NavHostFragment.findNavController(fragment) }.getOrNull()
}
