/*
 * Runs under Robolectric against the UVP player core: ad URLs are checked after substitution,
 * device-specific configuration after loading a JSON rule list, and the bandwidth meter after one
 * timed transfer. The player's singletons (ObjectStore, DeviceConfigManager) are shared across
 * tests, so each test clears or sets the keys it reads.
 */
package com.galsavio.android.uvp.player

import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.galsavio.android.uvp.player.config.DeviceConfigManager
import com.galsavio.android.uvp.player.core.VideoPlayer
import com.galsavio.android.uvp.player.core.util.ObjectStore
import com.galsavio.android.uvp.player.core.util.UVPBandwidthMeter
import com.galsavio.android.uvp.player.core.util.Util
import com.galsavio.android.uvp.player.core.util.UrlSubstition
import com.galsavio.android.uvp.player.dao.ApplicationData
import com.galsavio.android.uvp.player.dao.ResourceConfiguration
import com.galsavio.android.uvp.player.dao.SessionData
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.FileDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UvpConfigAndAdUrlTest {

    /**
     * Fixes the player id, an empty session, empty video data and the "VPAID_" argument, so each
     * test varies only the app data, resource and extra parameters.
     */
    private fun substitute(
        url: String,
        appData: ApplicationData = ApplicationData(),
        resource: ResourceConfiguration? = null,
        extra: Map<String, String>? = null,
    ) = UrlSubstition.applySubstitutions(
        "player-1", url, appData, SessionData(), VideoPlayer.VideoData(), "VPAID_", resource, extra
    )

    @Test
    fun adUrlGetsPpidAndExtraParamsButKeepsExistingOnes() {
        val appData = ApplicationData().apply { setMetadata(102, "pp id") }
        // The input carries an "&amp;" entity, and the extra map both repeats the URL's "iu" key
        // and adds a new one.
        val url = substitute(
            "http://ads.test/x?iu=1&amp;sz=300x250",
            appData,
            extra = linkedMapOf("iu" to "2", "foo" to "bar"),
        )
        // The entity becomes a plain "&", the URL's own iu=1 beats the extra iu=2, ppid comes
        // before the extras, and the space in "pp id" is encoded as "+".
        assertEquals("http://ads.test/x?iu=1&sz=300x250&ppid=pp+id&foo=bar", url)
    }

    @Test
    fun mutedPlaySizeReplacesTheFirstSizeAndCustParamsAreEncoded() {
        // With both resource values set, the URL's first size is replaced by 640x360 and the rest
        // of the query is kept in place.
        val resource = ResourceConfiguration().apply {
            setMetadata(628, true)
            setMetadata(629, "640x360")
        }
        val appData = ApplicationData().apply { setMetadata(103, "a=b") }
        val url = substitute("http://ads.test/x?sz=300x250&b=2", appData, resource)
        // The app's value is appended as cust_params with "=" percent-encoded, giving a%3Db.
        assertEquals("http://ads.test/x?sz=640x360&b=2&cust_params=a%3Db", url)
    }

    @Test
    fun appCustParamsAreJoinedToTheUrlsLastCustParamsWithAnEncodedAmpersand() {
        val appData = ApplicationData().apply { setMetadata(103, "b=2") }
        // The URL already has cust_params=a%3D1, so the app's pair is added to it, not as a second
        // parameter.
        val url = substitute("http://ads.test/x?sz=300x250&cust_params=a%3D1", appData)
        // Both "&" and "=" in the joined pair are encoded: a=1 and b=2 become a%3D1%26b%3D2.
        assertEquals("http://ads.test/x?sz=300x250&cust_params=a%3D1%26b%3D2", url)
    }

    /**
     * Three rules: the first matches Robolectric's manufacturer, the second never matches, and the
     * third's model pattern ".*" matches any device.
     */
    @Test
    fun deviceConfigAppliesOnlyMatchingEntriesLastOneWinning() {
        val manager = DeviceConfigManager.getInstance()
        val loaded = manager.load(
            ApplicationProvider.getApplicationContext(),
            """
            [
              {"condition": {"manufacturer": "${Build.MANUFACTURER.lowercase()}"}, "configuration": {"maxBitRate": 100, "disablePremiumAudio": true}},
              {"condition": {"manufacturer": "no-such-maker"}, "configuration": {"maxBitRate": 200}},
              {"condition": {"model": ".*"}, "configuration": {"maxBitRate": 300}}
            ]
            """.trimIndent()
        )
        assertTrue(loaded)
        val config = manager.getDeviceSpecificConfig(ApplicationProvider.getApplicationContext())
        // maxBitRate is 300 because the last matching rule overrides the first; the text uses the
        // pretty-printed " : " separator.
        assertTrue(config, config.contains("\"maxBitRate\" : 300"))
        // No "200" anywhere shows that the rule whose condition fails is left out entirely.
        assertFalse(config.contains("200"))

        // Removing the flag first proves that the value read afterwards was written by process,
        // not left by another test.
        ObjectStore.getInstance().remove("AVIA.disablePremiumAudio")
        // disablePremiumAudio comes only from the first rule, so it survives the later override of
        // maxBitRate.
        manager.process("resource-1", null)
        assertEquals(true, ObjectStore.getInstance().get("AVIA.disablePremiumAudio"))
    }

    @Test
    fun bandwidthMeasuredBelowTheStartBitrateIsWhatTheMeterEstimates() {
        val store = ObjectStore.getInstance()
        // Both entries are keyed with the same id that the meter is built with below.
        store.put("AVIA.bandwidthMeter_meter-1", DefaultBandwidthMeter.Builder(ApplicationProvider.getApplicationContext()).build())
        store.put("AVIA.startBitrate_meter-1", 2_000_000L)
        val meter = UVPBandwidthMeter("meter-1", VideoPlayer.VideoData())
        // Runs work the meter posted to the main looper while it was being built.
        shadowOf(Looper.getMainLooper()).idle()
        // The meter's first second is counted on the wall clock.
        Thread.sleep(1_000)

        // 100 kB in four seconds: 200 kbps.
        val source = FileDataSource()
        // The URL is only a key for the transfer callbacks; nothing is read from it.
        val segment = DataSpec(Uri.parse("https://streams.example.invalid/segment.ts"))
        meter.onTransferStart(source, segment, true)
        // Advances Robolectric's clock by four seconds between transfer start and bytes: 100,000
        // bytes × 8 / 4 s = 200,000 bps, which is 100,000 if two players are active.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        meter.onBytesTransferred(source, segment, true, 100_000)
        meter.onTransferEnd(source, segment, true)

        // The estimate is shared among the players that other tests left active.
        assertEquals(200_000L / maxOf(Util.getActivePlayerCount(), 1), meter.bitrateEstimate)
    }
}
