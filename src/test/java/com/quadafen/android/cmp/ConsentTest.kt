/*
 * Runs the OneTrust consent flow under Robolectric and checks the tracker toggle wrappers. The
 * first test wires a tracker list whose two toggles record every call, shows the banner in a real
 * AppCompat activity and accepts it. It then expects each category's toggle to be switched on once
 * and the repository's completion subject to complete. The other tests chain toggle wrappers, or
 * make a toggle observable, and check which calls pass through and which states are seen.
 */
package com.quadafen.android.cmp

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.model.GeoCountryCode
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowRepository
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel
import com.sybenia.android.cmp.onetrust.OneTrust
import com.sybenia.android.cmp.onetrust.OneTrustConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    /**
     * Records each requested state and always reports success, so the wrappers around it never see
     * a failed toggle.
     */
    private class RecordingToggle : TrackerToggle {
        val calls = mutableListOf<Boolean>()
        override fun toggle(enable: Boolean): Boolean {
            calls += enable
            return true
        }
    }

    @Test
    fun `consent flow shows the banner and accepting turns trackers on by category`() {
        val analytics = RecordingToggle()
        val marketing = RecordingToggle()
        // Each toggle is tagged with its category, so the assertions show that accepting enables
        // both the analytics tracker and the marketing tracker.
        val trackers = object : TrackersList<Unit> {
            override fun getTrackerListForGDPR() = listOf(
                analytics.category(TrackerCategory.AnalyticAndPerformance),
                marketing.category(TrackerCategory.Marketing)
            )
            override fun initializeTrackers(configuration: Unit) = Unit
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The preferences file name follows Android's default shared-preferences naming, the
        // package name plus "_preferences". The country is fixed to US.
        val oneTrust = OneTrust(
            OneTrustConfiguration("en", "token", "202304.1.0"), context, { trackers },
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE),
            { GeoCountryCode("US") }
        )
        val repository = GdprConsentFlowRepository()
        val viewModel = GdprConsentFlowViewModel(repository, oneTrust)
        // A test observer on the completion subject, subscribed before the flow starts.
        val completed = repository.consentFlowCompletedSubject.test()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme must be set before setup creates the activity, because
        // AppCompatActivity will not start without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()

        oneTrust.startConsentFlow(activity)
        // Idling lets the banner posted by the flow appear before it is checked and clicked.
        ShadowLooper.idleMainLooper()
        assertTrue(oneTrust.isConsentBannerShown())
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A second idle runs the work triggered by the click before the toggles are read.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(true), analytics.calls)
        assertEquals(listOf(true), marketing.calls)
        completed.assertComplete()
    }

    @Test
    fun `toggle wrappers skip a first disable and repeats, and keep the last state`() {
        val inner = RecordingToggle()
        // A call passes through withState first, then repeatSafe, which drops repeats, then
        // ignoreDisableWithoutEnable, which drops a disable that comes before any enable, and only
        // then reaches inner.
        val toggle = inner.ignoreDisableWithoutEnable().repeatSafe().withState()

        toggle.toggle(false)
        toggle.toggle(true)
        toggle.toggle(true)
        toggle.toggle(false)

        // The first false is dropped because nothing was enabled yet. The first true passes, the
        // second true is a repeat, and the last false passes, so inner sees true then false.
        assertEquals(listOf(true, false), inner.calls)
        // The kept state follows the last call, false.
        assertEquals(State.DISABLED, toggle.getCurrentState())
    }

    @Test
    fun `observable toggle gives its current state first and then each change`() {
        val toggle = statefulToggle().asObservable()
        // The observer subscribes before any toggle, so UNSET is the value handed out on
        // subscription.
        val states = io.reactivex.Observable.wrap(toggle).test()

        toggle.toggle(true)

        // UNSET comes from subscribing and ENABLED from the single toggle(true), after which
        // permission counts as granted.
        states.assertValues(State.UNSET, State.ENABLED)
        assertTrue(toggle.permissionGranted())
    }
}
