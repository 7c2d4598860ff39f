package com.ralleria.android.neutron.auth

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.internal.mvpd.customtabs.CustomTabMainActivity
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.auth.ui.internal.AuthUiActivity
import com.ralleria.android.neutron.auth.ui.internal.navigation.AuthUiNavigatorFactoryImpl
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.grownups.config.NeutronLocalConfig
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.clickText
import com.ralleria.android.neutron.signInService
import com.sybenia.android.neutron.main.internal.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.content.ContentServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * A signed-out user sent to the roadblock (as the start's navigation does, through the sign-in navigator) goes on
 * to the sign-in picker, in the app's real graph after the start has loaded its configuration; with the roadblock
 * policy on, a TV provider's sign-in link opens the picker with that provider's sign-in started.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRoadblockToPickerTest {
    private var server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `the roadblock's get started opens the picker, which offers no plan while the store sells none`() {
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        startApp()

        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val deeplink = DeeplinkData(Intent(Intent.ACTION_VIEW, Uri.parse("kids://series/1")))
        AuthUiNavigatorFactoryImpl().create(caller).showRoadblockScreen(deeplink, null)
        val intent = shadowOf(caller).nextStartedActivity
        val auth = Robolectric.buildActivity(AuthUiActivity::class.java, intent).setup().get()
        idle()

        // the catalogue's roadblock header, which the configuration's welcome screen serves
        assertEquals("Welcome", auth.requireViewById<TextView>(R.id.title).text.toString())
        auth.requireViewById<Button>(R.id.start).performClick()
        idle()

        assertNotNull(auth.findViewById<View>(R.id.headerTitle))
        assertEquals("Sign in", auth.title.toString())
        assertEquals(0, auth.requireViewById<ViewGroup>(R.id.purchaseProducts).childCount)
        assertFalse(auth.isFinishing)
    }

    @Test
    fun `a provider's sign-in link starts that provider's sign-in on the picker, which a wrong password fails and the right one passes`() {
        // A catalogue of one's own with TV-provider sign-in on; the sign-in stand-in holds the two providers.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("authOptions", JsonParser.parseString("""{"mvpd":{"enabled":true}}"""))
        server.close()
        server = ContentServer(File.createTempFile("mvpd-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }.toPath(), 0)
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val service = signInService(app)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${NeutronLocalConfig().deepLinkBrandScheme}://auth/skyline"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setClassName(app, SplashActivity::class.java.name)
        val auth = Robolectric.buildActivity(AuthUiActivity::class.java, startApp(link)).setup().get()

        // The provider's page opens at once, for the link's provider; a wrong password fails, and the picker stays.
        signInOnPage(auth, "wrong-pass") { ShadowToast.getLatestToast() != null }
        assertEquals(auth.getString(R.string.auth_picker_error_header), ShadowToast.getTextOfLatestToast())
        assertFalse(auth.isFinishing)

        // Tried again from the picker with the right one, the sign-in passes and the link opens the app again, signed in.
        clickText(auth, "Skyline TV")
        signInOnPage(auth, "family-pass") { auth.isFinishing }
        assertTrue(service.grantedMethods().toString(), service.grantedMethods().any { it is ContentAccessMethod.Mvpd })
        assertTrue(auth.isFinishing)
        assertEquals(MainActivity::class.java.name, startApp(started(SplashActivity::class.java.name))?.component?.className)
    }

    /** Signs in as Skyline's user with [password] on the provider's page that [auth] opened, and hands [auth] its result, until [done]. */
    private fun signInOnPage(auth: AuthUiActivity, password: String, done: () -> Boolean) {
        val pageIntent = started(CustomTabMainActivity::class.java.name)
        val page = Robolectric.buildActivity(CustomTabMainActivity::class.java, pageIntent).setup()
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("no sign-in page opened")
        assertTrue(Uri.parse(browser.dataString).getQueryParameter("redirect")!!.endsWith("/skyline"))
        page.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(signInService(auth.application).submitProviderSignInPage("skyline", "family", password))))
        shadowOf(auth).receiveResult(pageIntent, shadowOf(page.get()).resultCode, shadowOf(page.get()).resultIntent)
        repeat(100) { if (!done()) idle().also { Thread.sleep(50) } }
    }

    /** The next screen named [name] that the app started, passing over any other, while the app's io threads work. */
    private fun started(name: String): Intent {
        repeat(300) {
            idle()
            while (true) {
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (intent.component?.className == name) return intent
            }
            Thread.sleep(50)
        }
        error("$name not started")
    }

    /** Runs the splash with [launch] (the launcher's intent when null) until it hands over, and gives what it started. */
    private fun startApp(launch: Intent? = null): Intent? {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, launch ?: app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        repeat(300) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    companion object {
        /** The flavour's roadblock policy, which it reads when the app is made: a signed-out start is sent to sign in. */
        @BeforeClass
        @JvmStatic
        fun roadblockOn() {
            System.setProperty("neutron.roadblock.policy", "alwaysWhenUnauthorized")
        }

        @AfterClass
        @JvmStatic
        fun roadblockOff() {
            System.clearProperty("neutron.roadblock.policy")
        }
    }
}
