package com.ralleria.android.neutron.player

import com.ralleria.android.neutron.appConfigurationHolder
import com.ralleria.android.neutron.awaitMain
import android.app.Application
import android.content.ComponentName
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.player.internal.navigation.VideoNavigatorFactoryImpl
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.nio.file.Paths

/**
 * The video navigator opens the phone player for a catalogue episode, and the player screen, made by
 * the app's Hilt graph, starts its player, which loads the episode from the content stand-in's video
 * gateway.
 */
@RunWith(RobolectricTestRunner::class)
class MobilePlayerNavigationTest {

    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val component get() = (app as GeneratedComponentManager<*>).generatedComponent()

    @Before
    fun setUp() {
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        appConfigurationHolder(app).set(contentRepository(server.baseUrl()).getConfiguration(server.baseUrl() + "/config").blockingFirst())
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `the video navigator opens the player screen, whose player loads the episode from the video gateway`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        VideoNavigatorFactoryImpl(videoItemCreator()).create(host).showVideo(item("s1e1"), false, false, null) {}

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MobilePlayerActivity::class.java.name, intent.component!!.className)
        val watchdog = Robolectric.buildService(PlayerWatchdogService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerWatchdogService::class.java), watchdog.onBind(null))
        Robolectric.buildActivity(MobilePlayerActivity::class.java, intent).setup()
        awaitMain { server.requests().any { it.startsWith("GET /video/s1e1") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /video/s1e1") })
    }

    /** The catalogue item [id], read through the app's content repository. */
    private fun item(id: String): CoreModel =
        contentRepository(server.baseUrl()).getSingleContent(server.baseUrl() + "/items/" + id).blockingGet()

    /** The app graph's video item creator (the grown-ups flavour's), as the navigator's factory receives it. */
    private fun videoItemCreator(): VideoItemCreator {
        val method = component.javaClass.declaredMethods.first { VideoItemCreator::class.java.isAssignableFrom(it.returnType) && it.parameterCount == 0 }
        method.isAccessible = true
        return method.invoke(component) as VideoItemCreator
    }
}
