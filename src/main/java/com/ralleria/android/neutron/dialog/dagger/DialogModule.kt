/*
 * Wires dialogs into Hilt with one event bus for the app and a dialog navigator per fragment and
 * per activity, each under its own qualifier, so a caller's qualifier picks the fragment manager
 * its dialogs go into. Answers come back over the shared bus, keyed by tag, wherever the dialog
 * was shown.
 */
package com.ralleria.android.neutron.dialog.dagger

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.dialog.internal.DialogEventBusImpl
import com.ralleria.android.neutron.dialog.internal.DialogNavigatorImpl
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.components.SingletonComponent

/** The dialog bus, app-wide. */
@Module
@InstallIn(SingletonComponent::class)
abstract class DialogModule {
    @Binds
    abstract fun bindDialogEventBus(impl: DialogEventBusImpl): DialogEventBus
}

/** A fragment's dialogs are shown in its own child fragment manager, tied to its lifecycle. */
@Module
@InstallIn(FragmentComponent::class)
object DialogFragmentModule {
    @Provides
    @WithFragment
    fun provideDialogNavigator(fragment: Fragment): DialogNavigator = DialogNavigatorImpl(fragment.childFragmentManager)

    /**
     * Gives fragment-scoped code the fragment itself as its lifecycle owner, under the same
     * qualifier.
     */
    @Provides
    @WithFragment
    fun provideLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment
}

/** An activity's dialogs are shown in its own fragment manager. */
@Module
@InstallIn(ActivityComponent::class)
object DialogActivityModule {
    /**
     * The cast throws ClassCastException when the activity isn't a FragmentActivity.
     */
    @Provides
    @WithActivity
    fun provideDialogNavigator(activity: Activity): DialogNavigator =
        DialogNavigatorImpl((activity as FragmentActivity).supportFragmentManager)
}
