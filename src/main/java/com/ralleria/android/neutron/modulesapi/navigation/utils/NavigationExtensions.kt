package com.ralleria.android.neutron.modulesapi.navigation.utils

import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavAction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * If the action's target is already on the back stack, this pops back to it instead of pushing
 * another copy; otherwise it navigates as usual.
 */
fun NavController.navigateWithBackStack(navDirections: NavDirections) {
    // Falls back to the graph's own actions when no destination is current yet.
    val action: NavAction? = (currentDestination ?: graph).getAction(navDirections.actionId)
    val destinationId: Int? = action?.destinationId

    if (destinationId != null) {
        val backStackEntry: NavBackStackEntry? = findBackStackEntry(destinationId)
        if (backStackEntry != null) {
            // For a nested graph entry, the pop targets that graph's start destination, not the
            // graph id itself.
            val startDestinationId: Int = if (backStackEntry.destination is NavGraph) {
                (backStackEntry.destination as NavGraph).startDestinationId
            } else {
                destinationId
            }

            // inclusive = false keeps the target on the stack. The directions' arguments are not
            // applied on this path.
            popBackStack(startDestinationId, false)
        } else {
            navigate(navDirections)
        }
    } else {
        navigate(navDirections)
    }
}

fun NavController.navigateWithBackStack(
    destinationId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
) {
    val backStackEntry: NavBackStackEntry? = findBackStackEntry(destinationId)
    if (backStackEntry != null) {
        val startDestinationId: Int = if (backStackEntry.destination is NavGraph) {
            (backStackEntry.destination as NavGraph).startDestinationId
        } else {
            destinationId
        }
        popBackStack(startDestinationId, false)
    } else {
        navigate(destinationId, args, navOptions)
    }
}

/**
 * getBackStackEntry throws when the id is not on the back stack; any exception here means "not
 * found" and yields null.
 */
fun NavController.findBackStackEntry(destinationId: Int): NavBackStackEntry? = try {
    getBackStackEntry(destinationId)
} catch (ignore: Exception) {
    null
}


/**
 * Provide safe navigation to the given [NavDirections].
 *
 * Navigates only if the current destination has the requested action and returns whether it did.
 * Must be called on the main thread.
 */
fun NavController.safeNavigate(direction: NavDirections, navOptions: NavOptions? = null): Boolean {
    // Throws IllegalStateException when called off the main thread.
    check(Looper.myLooper() == Looper.getMainLooper()) { "Method 'safeNavigate' must be called on the main thread" }
    // Without a current destination or a matching action, this returns false and never calls
    // navigate.
    return currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction, navOptions)
        true
    } ?: false
}

/**
 * Provide safe navigation to the given [NavDirections].
 *
 * Navigates only if the current destination has the requested action and returns whether it did.
 * Must be called on the main thread.
 */
fun NavController.safeNavigate(direction: NavDirections, navExtras: Navigator.Extras): Boolean {
    check(Looper.myLooper() == Looper.getMainLooper()) { "Method 'safeNavigate' must be called on the main thread" }
    return currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction, navExtras)
        true
    } ?: false
}
