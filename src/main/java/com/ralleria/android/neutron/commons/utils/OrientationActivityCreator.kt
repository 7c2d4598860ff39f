package com.ralleria.android.neutron.commons.utils

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KClass

/** An activity's companion for an activity that has a landscape-only variant for tablets. */
open class OrientationActivityCreator<T : Parcelable>(
    val landscapeActivityClass: KClass<out Activity>,
    activityClass: KClass<out Activity>
) : ActivityCreator<T>(activityClass)
