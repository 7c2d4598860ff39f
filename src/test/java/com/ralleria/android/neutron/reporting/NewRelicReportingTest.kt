/*
 * Checks that NewRelicCrashReporting, once initialised, turns a ConfigurationObtainedReport sent
 * through the shared Tracker into one NewRelic custom event, and that changeEnabled(false) stops
 * later reports from becoming events. The result is read from Robolectric's ShadowLog under the
 * NewRelic tag, so the test depends on each recorded event being logged there.
 */
package com.ralleria.android.neutron.reporting

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.reporting.error.NewRelicConfig
import com.ralleria.android.neutron.reporting.error.NewRelicCrashReporting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
class NewRelicReportingTest {

    @Test
    fun `new relic starts, takes the config timing report, and stops taking it when disabled`() {
        val tracker = Tracker()
        val crashReporting = NewRelicCrashReporting(
            NewRelicConfig("token", "1.0", customEventsEnabled = true),
            ApplicationProvider.getApplicationContext<Application>(),
            tracker,
            NewRelicTracker(),
            object : FeatureFlagValueProvider {
                // Every feature flag reads as off for this reporter.
                override fun isEnabled(featureFlag: FeatureFlag) = false
            }
        )
        val generated = Instant.ofEpochMilli(10_000)
        // The report is received 1,500 ms after it was generated, which the expected event shows
        // as MeasuredDuration=1.5, the gap in seconds.
        val report = ConfigurationObtainedReport(generated, generated.plusMillis(1_500))

        // The order matters: init comes before the first report so that report is taken, and the
        // second report comes after disabling, so it must add nothing.
        crashReporting.init(ApplicationProvider.getApplicationContext())
        tracker.report(report)
        crashReporting.changeEnabled(false)
        tracker.report(report)

        // Only messages starting with "event" are kept, so other NewRelic log lines do not affect
        // the equality check.
        val events = ShadowLog.getLogsForTag("NewRelic").map { it.msg }.filter { it.startsWith("event") }
        // Exactly one event is expected, which shows that the report sent after
        // changeEnabled(false) was not recorded.
        assertEquals(listOf("event DeveloperKPI/ConfigTimeDifference {MeasuredDuration=1.5}"), events)
    }
}
