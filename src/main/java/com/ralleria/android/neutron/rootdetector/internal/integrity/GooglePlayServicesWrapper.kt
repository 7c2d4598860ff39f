/*
 * Answers Play-services questions from the application context, so no activity is held.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Whether Google Play services are installed, and the Play Integrity manager. */
class GooglePlayServicesWrapper @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Looked up anew on every read: a found package gives true, NameNotFoundException gives false,
     * and any other exception reaches the caller.
     */
    val isGooglePlayServicesAvailable: Boolean
        get() = try {
            context.packageManager.getPackageInfo(PLAY_SERVICES_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * Creates a new manager on each call; nothing is cached.
     */
    fun getIntegrityManager(): IntegrityManager = IntegrityManagerFactory.create(context)

    private companion object {
        const val PLAY_SERVICES_PACKAGE = "com.google.android.gms"
    }
}
