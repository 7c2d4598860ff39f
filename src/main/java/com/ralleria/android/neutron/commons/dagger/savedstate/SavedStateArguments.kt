package com.ralleria.android.neutron.commons.dagger.savedstate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle

/**
 * A screen's argument travels as one Parcelable under this key: in the intent extras of an activity
 * or the arguments of a fragment, which Hilt hands on to the view model's SavedStateHandle.
 */
const val SAVED_STATE_ARGUMENT_KEY = "com.ralleria.android.neutron.SAVED_STATE_ARGUMENT"

fun Parcelable.toSavedStateBundle(): Bundle = toSavedStateBundle(this)

@JvmName("argumentToSavedStateBundle")
fun toSavedStateBundle(argument: Parcelable): Bundle =
    Bundle().apply { putParcelable(SAVED_STATE_ARGUMENT_KEY, argument) }

fun Intent.withArgument(argument: Parcelable): Intent = putExtra(SAVED_STATE_ARGUMENT_KEY, argument)

fun Intent.hasSavedStateBundle(): Boolean = hasExtra(SAVED_STATE_ARGUMENT_KEY)

/** The key under which the navigation graphs' directions hand a destination its argument. */
private const val NAV_ARGUMENT_KEY = "argument"

/** The screen argument, read as [T]: given with the screen, or by the navigation graph's directions. */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.get(): T = (get<Any>(SAVED_STATE_ARGUMENT_KEY) ?: get<Any>(NAV_ARGUMENT_KEY)) as T

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.fromSavedStateBundle(): T =
    (arguments?.getParcelable<Parcelable>(SAVED_STATE_ARGUMENT_KEY) ?: arguments?.getParcelable<Parcelable>(NAV_ARGUMENT_KEY)) as T

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.fromSavedStateBundle(): T = intent.getParcelableExtra<Parcelable>(SAVED_STATE_ARGUMENT_KEY) as T
