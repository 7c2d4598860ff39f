package com.ralleria.android.neutron.commons.utils

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle

/**
 * A fragment's companion: creates the fragment with its argument in its arguments bundle, and
 * reads that argument back inside the fragment. A [Unit] argument is not stored.
 */
open class FragmentCreator<T>(private val factory: () -> Fragment) {

    fun newInstance(argument: T): Fragment = factory().apply {
        if (argument is Parcelable) arguments = argument.toSavedStateBundle()
    }

    fun newInstance(): Fragment = factory()

    fun getArgument(fragment: Fragment): T = fragment.fromSavedStateBundle()

    @JvmName("getOwnArgument")
    fun Fragment.getArgument(): T = fromSavedStateBundle()

    val Fragment.argument: T
        @JvmName("ownArgument") get() = fromSavedStateBundle()
}

fun <T> newInstance(creator: FragmentCreator<T>, argument: T): Fragment = creator.newInstance(argument)

fun newInstance(creator: FragmentCreator<Unit>): Fragment = creator.newInstance(Unit)
