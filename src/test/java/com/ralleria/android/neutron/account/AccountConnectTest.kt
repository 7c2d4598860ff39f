package com.ralleria.android.neutron.account

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.account.databinding.AccountConnectMainFragmentBinding
import com.ralleria.android.neutron.account.internal.AccountNavigatorFactoryImpl
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivity
import com.ralleria.android.neutron.account.internal.accountconnect.main.AccountConnectMainFragment
import com.ralleria.android.neutron.account.premium.internal.ui.signin.PremiumAccountSignInFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.content.ContentServer
import java.nio.file.Paths
import com.ralleria.android.neutron.core.ui.splash.SplashActivity

/**
 * The account connection as the account navigator opens it (the start's way there when the account
 * flow is on): its first screen, skipping on to the content, and creating an account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AccountConnectTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private var server: ContentServer? = null

    /** Runs the app's start against the content stand-in, which loads the configuration that the content navigation reads. */
    @Before
    fun startApp() {
        val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0).also { server = it }
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        repeat(3000) {
            idle()
            if (shadowOf(app).nextStartedActivity != null) return
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() {
        server?.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    private fun openConnection(): AccountConnectActivity {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccountNavigatorFactoryImpl(object : FeatureFlagValueProvider {
            override fun isEnabled(featureFlag: FeatureFlag) = false
        }).create(AndroidUiComponent.create(caller)).showAccountConnectFlow(null)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(AccountConnectActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun AccountConnectActivity.screen(): AccountConnectMainFragmentBinding {
        val fragment = supportFragmentManager.fragments.single { it is AccountConnectMainFragment }
        return DataBindingUtil.bind(fragment.requireView())!!
    }

    @Test
    fun skipForNowGoesOnToTheContent() {
        val connection = openConnection()
        assertEquals(
            "Connect your Family Plus subscription",
            connection.requireViewById<TextView>(com.ralleria.android.neutron.account.R.id.title).text.toString()
        )
        connection.screen().skipForNow.performClick()
        idle()
        assertEquals("com.sybenia.android.neutron.main.internal.MainActivity", shadowOf(connection).nextStartedActivity?.component?.className)
    }

    @Test
    fun createAccountOpensThePremiumAccountScreens() {
        val connection = openConnection()
        connection.screen().createAccount.performClick()
        idle()
        val host = connection.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PremiumAccountSignInFragment)
    }
}
