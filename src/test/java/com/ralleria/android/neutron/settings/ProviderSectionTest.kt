/*
 * Signs the user in with a TV provider, starts the app from its launcher splash on a ContentServer
 * with the default catalogue, then builds the grown-ups settings activity and reads its
 * ProviderSectionViewModel. The test waits for the section to become visible, checks the provider
 * title, presses drop access and checks the event the view model emits. The sign-in comes before
 * the app starts, and observers are attached before any LiveData value is read.
 */
package com.ralleria.android.neutron.settings

import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderAction
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsActivity
import com.ralleria.android.neutron.signInService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import standin.signin.SignInService
import java.nio.file.Paths

/**
 * The settings' provider section, as the app's graph builds its view model: it shows the TV provider that the
 * sign-in service holds for the user, and its sign-out button hands that provider on for dropping.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderSectionTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    /** The app's own sign-in stand-in, as its Hilt graph holds it. */
    private val service: SignInService = signInService(app)

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `a provider's section shows it and its sign-out hands it on to be dropped`() {
        // Signing in before the splash runs means the app starts with the provider already held.
        service.signInWithProvider("skyline", "family", "family-pass")
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Waits only until the splash has started some activity; that activity is never built, and
        // the settings activity is built directly below.
        awaitMain { shadowOf(app).nextStartedActivity != null }

        val settings = Robolectric.buildActivity(SettingsGrownupsActivity::class.java).setup().get()
        // Scoped to the settings activity through its ViewModelProvider.
        val section = ViewModelProvider(settings)[ProviderSectionViewModel::class.java]
        // No-op observers keep providerTitle and isProviderSectionVisible observed, so their
        // values are filled while the test waits and reads them.
        section.providerTitle.observeForever { }
        section.isProviderSectionVisible.observeForever { }
        awaitMain { section.isProviderSectionVisible.value == true }
        assertEquals("Skyline TV", section.providerTitle.value)

        // Observed before the press so the emitted event can be read from value straight after it.
        section.providerActionEvent.observeForever { }
        section.onDropAccessPressed()
        // The event carries both the action and the provider's title for whoever handles the drop.
        assertEquals(ProviderAction.DROP_ACCESS, section.providerActionEvent.value?.providerAction)
        assertEquals("Skyline TV", section.providerActionEvent.value?.providerTitle)
    }
}
