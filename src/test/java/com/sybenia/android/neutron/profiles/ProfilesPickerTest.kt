/*
 * Starts the app from its launch intent against a local ContentServer whose catalogue has
 * multiUserProfilesEnabled set, and follows the activities it hands over to. The base URL reaches
 * the app through a system property that is set before SplashActivity is built and cleared after
 * each test. Hand-offs are read from Robolectric's record of started activities. A started intent
 * is then built into a real ProfilesActivity to drive the picker.
 */
package com.sybenia.android.neutron.profiles

import com.ralleria.android.neutron.awaitMain
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.signInService
import com.sybenia.android.neutron.account.profiles.internal.CurrentProfileViewModelImpl
import com.sybenia.android.neutron.profiles.ui.R
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesActivity
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesArgument
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.content.ContentServer
import standin.signin.SignInService
import java.io.File

/**
 * The profiles screen as the app opens it: with an account signed in on the device and a configuration
 * with multiple profiles on, the start's content navigation shows the picker before home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ProfilesPickerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Serves the copy of the default catalogue made by multiProfileCatalogue, not the default file
     * itself.
     */
    private val server = ContentServer(multiProfileCatalogue().toPath(), 0)

    /** The app's own sign-in stand-in, as its Hilt graph holds it. */
    private val service: SignInService = signInService(app)

    @After
    fun tearDown() {
        // Clearing the property keeps the address of the server closed here from leaking into
        // later tests.
        server.close()
        System.clearProperty(BASE_URL)
    }

    private fun multiProfileCatalogue(): File {
        // Parses the default catalogue, adds the flag as a top-level field and writes the result
        // to a temporary file that is deleted when the JVM exits.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("multiUserProfilesEnabled", JsonPrimitive(true))
        return File.createTempFile("profiles-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    private fun nextStarted(): Intent? {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is captured inside the
        // poll rather than read again afterwards.
        awaitMain { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /** Starts the app as Android does; gives the screen it hands over to. */
    private fun start(): Intent? {
        // Set before the splash activity is built, so the app started by it sees the server's
        // address.
        System.setProperty(BASE_URL, server.baseUrl())
        // Launches with the package's own launch intent, as the launcher would.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        return nextStarted()
    }

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map(list::getChildAt)

    private fun text(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    @Test
    fun aSignedInAccountPicksAProfileWhichBecomesTheCurrentOneAndTheAppGoesOnHome() {
        // The sign-in and a second profile are in place before the app starts, so the splash has a
        // signed-in account when it hands over.
        runBlocking {
            service.signIn("parent@family.test", "Family-pass1")
            service.createProfile(ProfileInput(false, ProfileCustomAttributes(profileName = "Kid")))
        }
        val profiles = start()
        // The splash hands over to ProfilesActivity, not to home.
        assertEquals(ProfilesActivity::class.java.name, profiles?.component?.className)

        val activity = Robolectric.buildActivity(ProfilesActivity::class.java, profiles).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.profiles_list)
        // Two profiles plus the add row make three children.
        awaitMain { list.childCount == 3 }
        assertEquals("Who's watching?", activity.requireViewById<TextView>(R.id.profiles_header).text.toString())
        assertEquals(listOf("Parent", "Kid"), rows(list).take(2).map { text(it, R.id.profile_item_profile_name) })
        assertEquals("Add profile", text(rows(list)[2], R.id.profile_add_text))

        rows(list)[1].performClick()
        // Reads the activity-scoped CurrentProfileViewModelImpl; the empty observeForever keeps
        // its LiveData active so that its value updates.
        val current = ViewModelProvider(activity)[CurrentProfileViewModelImpl::class.java].profileName
        current.observeForever { }
        awaitMain { current.value == "Kid" }
        assertEquals("Kid", current.value)
        // Picking a profile then starts MainActivity; only the simple class name is compared.
        assertEquals("MainActivity", nextStarted()?.component?.className?.substringAfterLast('.'))
    }

    @Test
    fun manageModeShowsDoneAndBackLeavesIt() {
        // Opened directly with empty arguments, without the splash or a server.
        val activity = Robolectric.buildActivity(ProfilesActivity::class.java, ProfilesActivity.createIntent(app, ProfilesArgument(null, null)))
            .setup().get()
        val header = activity.requireViewById<TextView>(R.id.profiles_header)
        activity.requireViewById<View>(R.id.manage_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Manage profiles", header.text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.done_button).visibility)

        // Back leaves manage mode and restores the picker title, and it is consumed there, so the
        // activity does not finish.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Who's watching?", header.text.toString())
        assertEquals(false, activity.isFinishing)
    }

    private companion object {
        /**
         * The system property through which the content base URL reaches the app.
         */
        const val BASE_URL = "neutron.content.baseUrl"
    }
}
