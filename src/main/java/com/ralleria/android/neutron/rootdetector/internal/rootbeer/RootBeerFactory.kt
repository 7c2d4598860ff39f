/*
 * Supplies RootBeer checkers bound to the application context.
 */
package com.ralleria.android.neutron.rootdetector.internal.rootbeer

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Makes the RootBeer checker for the app. */
internal class RootBeerFactory @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Each call builds a new checker, and none is kept.
     */
    fun create(): RootBeer = RootBeer(context)
}
