/*
 * Runs the app end to end under Robolectric. System properties point the content base URL at a
 * local ContentServer and turn the app channel on, and FeaturedChannelTest's in-memory TvProvider
 * is registered under the android.media.tv authority. The splash screen is started, and the test
 * waits until it starts another activity. Only then does the test broadcast boot completion and
 * poll the provider until two preview programs exist.
 */
package com.quadafen.playplex.channels

import android.content.Intent
import android.net.Uri
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer

/**
 * With the app channel on, a boot after the app's start publishes the featured channel on the TV
 * home screen, filled with the first episode of each series on home's first module.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelsBootTest {
    /**
     * Serves the default catalogue; its base URL goes into the content system property.
     */
    private val content = ContentServer(java.io.File(ContentServer.DEFAULT_CATALOGUE).toPath(), 0)

    /**
     * Clears both properties so that later tests in the same JVM do not inherit them, then stops
     * the server.
     */
    @After
    fun tearDown() {
        System.clearProperty("neutron.content.baseUrl")
        System.clearProperty("neutron.appChannel.enabled")
        content.close()
    }

    @Test
    fun `a boot syncs the featured channel into the TV provider`() {
        System.setProperty("neutron.content.baseUrl", content.baseUrl())
        System.setProperty("neutron.appChannel.enabled", "true")
        val app = RuntimeEnvironment.getApplication()
        val tv = Robolectric.setupContentProvider(FeaturedChannelTest.TvProvider::class.java, "android.media.tv")
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The boot broadcast is sent only after the splash has started the next activity, which
        // the test takes as the app having started.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Reads one column of every row in a provider table by stepping the cursor until
        // moveToNext returns false; use closes the cursor afterwards.
        fun column(table: String, name: String) = tv.query(Uri.parse("content://android.media.tv/$table"), null, null, null, null)
            .use { rows -> generateSequence { if (rows.moveToNext()) rows.getString(rows.getColumnIndex(name)) else null }.toList() }
        // Polls because the rows appear only after the broadcast has been handled, not when
        // sendBroadcast returns.
        awaitMain { column("preview_program", "title").size == 2 }

        assertEquals(listOf("featured"), column("channel", "internal_provider_id"))
        assertEquals(listOf("Paper Boats", "Moon Bakery"), column("preview_program", "title"))
    }
}
