/*
 * Checks the NeutronApplication that Robolectric creates from the manifest. Its injected Bento and
 * WorkManager settings use the same instances as its flavour config and worker factory. The one
 * AppConfigurationInitializedHandler among its app-scope initializers sets up the trackers only
 * after a configuration is published. Its dev settings choose the sign-in environment from the
 * feed type.
 */
package com.ralleria.android.neutron.core

import android.preference.PreferenceManager
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.AppConfigurationWithMetaData
import com.quadafen.playplex.settings.dev.AuthEnvironment
import com.ralleria.android.neutron.domain.internal.AppConfigurationInitializedHandler
import com.ralleria.android.neutron.domain.internal.AppConfigurationInitializedPublisher
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app starts as the manifest names it and sets its app-wide work going once the configuration
 * has loaded; its dev settings follow their rules.
 */
@RunWith(RobolectricTestRunner::class)
class NeutronApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as NeutronApplication

    @Test
    fun `the started application is injected and has set its parts going`() {
        assertSame(app.flavorConfig.bentoConfig, app.bentoWrapper.config)
        assertSame(app.aggregatingWorkerFactory, app.workManagerConfiguration.workerFactory)
    }

    @Test
    fun `the first loaded configuration sets the trackers going`() {
        // single() also asserts that exactly one such handler is registered.
        val handler = app.appScopeInitializers.filterIsInstance<AppConfigurationInitializedHandler>().single()
        // Reads a private field of the handler by reflection, so the names passed in must match
        // the handler's field names; the cast to T is unchecked and fails only when the value is
        // used.
        fun <T> collaborator(name: String): T = AppConfigurationInitializedHandler::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(handler) as T
        val trackers: NeutronTrackers = collaborator("trackersList")
        // Before any configuration is published, the tracker list is not set, so reading it
        // throws.
        assertThrows(UninitializedPropertyAccessException::class.java) { trackers.getTrackerListForGDPR() }

        // Publishing through the handler's own publisher is what triggers its tracker set-up.
        collaborator<AppConfigurationInitializedPublisher>("appConfigurationUpdatesPublisher")
            .publish(AppConfigurationWithMetaData(AppConfiguration(), "{}", null, "2026-12-17T10:00:00Z"))

        // Ten trackers are expected after set-up, so adding or removing a tracker changes this
        // count.
        assertEquals(10, trackers.getTrackerListForGDPR().size)
    }

    @Test
    fun `the feed type fixes the sign-in environment except on localhost`() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // commit writes synchronously, so the dev settings read the new values at once.
        prefs.edit().putString("feedType", "QA").putString("authEnvironment", "STAGING").commit()
        assertEquals(AuthEnvironment.QA, app.devSettings.getAuthEnvironment())
        // With LOCALHOST the feed type no longer decides, and the stored STAGING value is
        // returned.
        prefs.edit().putString("feedType", "LOCALHOST").commit()
        assertEquals(AuthEnvironment.STAGING, app.devSettings.getAuthEnvironment())
    }
}
