package com.ralleria.android.neutron.core

import android.preference.PreferenceManager
import com.quadafen.playplex.settings.dev.AuthEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts as the manifest names it, and its dev settings follow their rules. */
@RunWith(RobolectricTestRunner::class)
class NeutronApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as NeutronApplication

    @Test
    fun `the started application is injected and has set its parts going`() {
        assertSame(app.flavorConfig.bentoConfig, app.bentoWrapper.config)
        assertSame(app.aggregatingWorkerFactory, app.workManagerConfiguration.workerFactory)
    }

    @Test
    fun `the feed type fixes the sign-in environment except on localhost`() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("feedType", "QA").putString("authEnvironment", "STAGING").commit()
        assertEquals(AuthEnvironment.QA, app.devSettings.getAuthEnvironment())
        prefs.edit().putString("feedType", "LOCALHOST").commit()
        assertEquals(AuthEnvironment.STAGING, app.devSettings.getAuthEnvironment())
    }
}
