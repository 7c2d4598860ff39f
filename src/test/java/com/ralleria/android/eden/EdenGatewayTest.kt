package com.ralleria.android.eden

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.eden.api.initialization.EdenFactory
import com.ralleria.android.eden.api.model.CacheStrategy
import com.ralleria.android.eden.api.model.EdenConfiguration
import com.ralleria.android.eden.api.model.Event
import com.ralleria.android.eden.api.model.EventPathSelector
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.eden.EdenGatewayServer

/** Events sent through the Eden SDK reach the gateway stand-in as the app's batches. */
@RunWith(RobolectricTestRunner::class)
class EdenGatewayTest {
    private val gateway = EdenGatewayServer(0)
    private val eden = EdenFactory.create(
        ApplicationProvider.getApplicationContext<Application>(),
        Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer t").build()) }
    )

    @After
    fun tearDown() {
        eden.destroy()
        gateway.close()
    }

    @Test
    fun `events sent before and after configuring reach the gateway with the app's headers, cut paths removed`() {
        eden.sendEvent(Event.AppLaunchedEvent(deviceOrientation = "portrait", appLanguage = "en"))
        eden.configure(
            EdenConfiguration(
                mainUrl = gateway.baseUrl(), appName = "app", brand = "neutron", appId = "app-id",
                installationId = "device-1", countryCode = "GB", appLanguage = "en",
                delete = listOf(EventPathSelector("$.events[*].data.appLanguage")),
                videoHeartbeatIntervalSeconds = 10, adHeartbeatIntervalSeconds = 10, progressMarkerTimeInterval = null,
                cacheStrategy = CacheStrategy.IN_MEMORY
            )
        )
        eden.sendEvent(Event.PageViewEvent(view = "view://content/home/home", screenRef = null, contentRef = null))

        val deadline = System.currentTimeMillis() + 30_000
        while (gateway.events().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(50)

        assertEquals(listOf("app.launched", "navigation.viewChanged"), gateway.eventTypes())
        val launched = gateway.events()[0].getAsJsonObject("data")
        assertEquals("portrait", launched.get("deviceOrientation").asString)
        assertFalse(launched.has("appLanguage"))
        val headers = gateway.batchHeaders()[0]
        assertEquals("app-id", headers["x-app-id"])
        assertEquals("GB", headers["x-app-country"])
        assertTrue(headers.getValue("x-debug-info").startsWith("session_sequence="))
    }
}
