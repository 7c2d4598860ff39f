/*
 * Each test starts the app from its launcher splash on a ContentServer for its catalogue and
 * launches the activity the splash starts. It then taps home's settings icon, launches the
 * grown-ups settings activity from the intent that starts, and taps rows by their visible text.
 * Started intents, fragments in the settings' fragment manager and Robolectric's latest alert
 * dialog show what a row opened. openSettings fills the server field that tearDown closes, and the
 * age gate property is set once around the whole class.
 */
package com.ralleria.android.neutron.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateFragment
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateLockoutFactoryImpl
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.foss.ui.internal.LicenseFragment
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.content.ContentServer
import java.io.File
import java.util.Calendar
import com.ralleria.android.neutron.agegate.ui.R as AgeGateR
import com.ralleria.android.neutron.foss.ui.R as FossR

/**
 * The grown-ups settings, opened from home's toolbar after the app's start, and their rows: contact support writes
 * to customer support; the third-party software row lists the open-source licences and a licence shows its text;
 * with the help desk on (and the flavour's age gate), "Message Us" asks for the age first: a wrong answer locks the
 * gate and nothing opens, a grown-up's opens the help desk's conversation.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until openSettings makes a server for the test's catalogue; tearDown closes it only if
     * one was made.
     */
    private var server: ContentServer? = null

    @After
    fun tearDown() {
        server?.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `contact support writes an e-mail to the configured customer support address`() {
        val settings = openSettings(File(ContentServer.DEFAULT_CATALOGUE))
        clickText(settings, "Contact Support")
        awaitMain { true }
        // Pulls started activities until a chooser turns up; the e-mail intent sits in its
        // EXTRA_INTENT, and a missing chooser leaves email null so the action check fails.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val email = chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(Intent.ACTION_SENDTO, email?.action)
        // Exactly one recipient, the configured support address, is expected.
        assertEquals(listOf("support@neutron.test"), email?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
    }

    @Test
    fun `the third-party software row lists the licences, and one shows its text`() {
        val settings = openSettings(File(ContentServer.DEFAULT_CATALOGUE))
        clickText(settings, "Third Party Software")
        lateinit var list: RecyclerView
        // The elvis binds before the comparison, so a missing list counts as 0 children; the wait
        // ends once the list exists and has laid out at least one row, which is kept in list.
        awaitMain { settings.findViewById<RecyclerView>(FossR.id.licenses_recycler_view)?.also { list = it }?.childCount ?: 0 > 0 }
        // Taps whichever licence comes first, so the check below only looks for License in its
        // texts.
        list.getChildAt(0).performClick()
        awaitMain { settings.supportFragmentManager.fragments.any { it is LicenseFragment && it.view != null } }
        // single throws if there is not exactly one LicenseFragment.
        val license = settings.supportFragmentManager.fragments.filterIsInstance<LicenseFragment>().single().requireView()
        assertTrue(texts(license).toString(), texts(license).any { it.contains("License") })
    }

    @Test
    fun `message us asks the age first, and a wrong answer locks the gate and opens nothing`() {
        val settings = openSettings(helpdeskCatalogue())
        clickText(settings, "Message Us")
        // The current year minus 6 is a six-year-old's birth year, an answer the gate must refuse.
        answerAgeGate(settings, Calendar.getInstance().get(Calendar.YEAR) - 6)
        // The lockout dialog's tag appearing in the fragment manager shows the gate locked.
        awaitMain { settings.supportFragmentManager.findFragmentByTag(AgeGateLockoutFactoryImpl.LOCKOUT_DIALOG_TAG) != null }
        // Passes when there is no alert dialog or the latest one has another title; only a dialog
        // titled Conversation fails it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title?.toString() }?.takeIf { it == "Conversation" })
    }

    @Test
    fun `message us, after a grown-up's birth year, opens the help desk's conversation`() {
        val settings = openSettings(helpdeskCatalogue())
        clickText(settings, "Message Us")
        // The current year minus 40 is a grown-up's birth year, so the gate should let the
        // conversation open.
        answerAgeGate(settings, Calendar.getInstance().get(Calendar.YEAR) - 40)
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Conversation", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }

    /**
     * Waits for the age gate dialog by its tag until its view exists, types the year and submits;
     * the closing awaitMain puts a pass through it between the click and the caller's checks.
     */
    private fun answerAgeGate(activity: FragmentActivity, birthYear: Int) {
        lateinit var gate: DialogFragment
        awaitMain {
            (activity.supportFragmentManager.findFragmentByTag(AgeGateFragment.TAG) as? DialogFragment)
                ?.takeIf { it.view != null }?.also { gate = it } != null
        }
        gate.requireView().requireViewById<EditText>(AgeGateR.id.yearInput).setText(birthYear.toString())
        gate.requireView().requireViewById<Button>(AgeGateR.id.submit).performClick()
        awaitMain { true }
    }

    /** The app's start on [catalogue], then home's toolbar settings button, which opens the settings' own screen. */
    private fun openSettings(catalogue: File): FragmentActivity {
        // The server is made here rather than per instance because each test picks its own
        // catalogue.
        server = ContentServer(catalogue.toPath(), 0)
        System.setProperty("neutron.content.baseUrl", server!!.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var main: Intent? = null
        // The first activity the splash starts is taken as the home screen to launch.
        awaitMain { shadowOf(app).nextStartedActivity.also { main = it } != null }
        val home = launch(main ?: error("the splash handed over to no screen"))
        lateinit var button: View
        // The settings icon is waited for, since it can appear only after home has loaded.
        awaitMain { home.findViewById<View>(com.ralleria.android.neutron.R.id.settings_icon)?.also { button = it } != null }
        // Climbs to a clickable ancestor; a parent that is not a View throws a ClassCastException.
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        var settings: Intent? = null
        // Other activities can have been started as well, so the queue is pulled until the
        // settings activity's intent is found.
        awaitMain {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == SettingsGrownupsActivity::class.java.name }?.also { settings = it } != null
        }
        val activity = launch(settings ?: error("the settings did not open")) as FragmentActivity
        // The version line is taken as the sign that the settings screen has filled in.
        awaitMain { texts(activity.window.decorView).any { it.startsWith("Version ") } }
        return activity
    }

    /**
     * The intent names the class only by name, so it is loaded reflectively and cast unchecked to
     * an Activity class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun clickText(activity: Activity, text: String) {
        // On a miss the error lists every visible text, showing what the screen held instead.
        var view = find(activity.window.decorView, text) ?: error("no '$text' shown in ${texts(activity.window.decorView)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /**
     * Depth-first search for the first visible TextView whose whole text equals text; an invisible
     * view hides its subtree.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The stand-in's catalogue with the help desk on. */
    private fun helpdeskCatalogue(): File {
        // Same as the default catalogue but with the help desk flag added as true, written to a
        // temporary file removed when the JVM exits.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("helpshiftEnabled", JsonPrimitive(true))
        return File.createTempFile("helpdesk-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    companion object {
        /** The flavour asks the age before the help desk's conversation. */
        @BeforeClass
        @JvmStatic
        fun ageGateOn() {
            // Set once before any test in the class runs, so every app start here sees the age
            // gate on; ageGateOff clears it after the last test.
            System.setProperty("neutron.ageGate.enabled", "true")
        }

        @AfterClass
        @JvmStatic
        fun ageGateOff() {
            System.clearProperty("neutron.ageGate.enabled")
        }
    }
}
