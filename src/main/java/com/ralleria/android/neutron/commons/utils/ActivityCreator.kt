package com.ralleria.android.neutron.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import kotlin.reflect.KClass

/**
 * An activity's companion: builds the intent that starts it with its argument, and reads that
 * argument back inside the activity.
 */
open class ActivityCreator<T>(private val activityClass: KClass<out Activity>) {

    /** The activity class to start from [context]. */
    open fun activityClass(context: Context): KClass<out Activity> = activityClass

    fun getArgument(activity: Activity): T = activity.fromSavedStateBundle()

    @JvmName("getOwnArgument")
    fun Activity.getArgument(): T = getArgument(this)

    val Activity.argument: T
        @JvmName("ownArgument") get() = getArgument(this)
}

fun <T : Parcelable> ActivityCreator<T>.createIntent(context: Context, argument: T): Intent =
    Intent(context, activityClass(context).java).withArgument(argument)

/** The intent of an activity that takes no argument. */
fun ActivityCreator<Unit>.createIntent(context: Context): Intent =
    Intent(context, activityClass(context).java)
