/*
 * Supplies the fragment manager of the screen being injected, under the WithActivity and
 * WithFragment qualifiers. Activity components get the activity's support fragment manager, and
 * fragment components get a fragment's child fragment manager. The activity module also hands out
 * the activity itself as a lifecycle owner, along with its lifecycle. The host activity must be a
 * FragmentActivity and a LifecycleOwner: otherwise the cast throws ClassCastException when the
 * binding is requested.
 */
package com.ralleria.android.neutron.commons.dagger

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent

/**
 * The fragment managers (and the activity's lifecycle and lifecycle owner) of the screen being injected.
 */
@Module
@InstallIn(ActivityComponent::class)
object ActivityHostBindingsModule {

    @WithActivity
    @Provides
    fun provideActivityFragmentManager(activity: Activity): FragmentManager =
        (activity as FragmentActivity).supportFragmentManager

    @WithActivity
    @Provides
    fun provideActivityLifecycle(activity: Activity): Lifecycle = (activity as LifecycleOwner).lifecycle

    @WithActivity
    @Provides
    fun provideActivityLifecycleOwner(activity: Activity): LifecycleOwner = activity as LifecycleOwner
}

@Module
@InstallIn(FragmentComponent::class)
object FragmentHostBindingsModule {

    /**
     * This is the child manager, not the parent's, so fragments added through it are nested inside
     * this fragment and live with it.
     */
    @WithFragment
    @Provides
    fun provideFragmentFragmentManager(fragment: Fragment): FragmentManager = fragment.childFragmentManager
}
