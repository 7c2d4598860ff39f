/*
 * Sends each configuration-obtained report to New Relic as a custom "DeveloperKPI" event that
 * records how long the configuration took to arrive after it was generated.
 */
package com.ralleria.android.neutron.reporting

import com.newrelic.agent.android.NewRelic
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import javax.inject.Inject
import org.threeten.bp.Duration

class NewRelicTracker @Inject constructor() : BaseTracker {
    override fun report(report: ConfigurationObtainedReport) {
        NewRelic.recordCustomEvent(
            "DeveloperKPI",
            "ConfigTimeDifference",
            mutableMapOf<String, Any>(
                "MeasuredDuration" to
                        report.receiveTime.let {
                            // Whole milliseconds from generation to receipt are divided by 1000f
                            // to give fractional seconds, so 2500 ms is recorded as 2.5; a receive
                            // time earlier than the generation time gives a negative value.
                            Duration.between(report.generationTime, it).toMillis() / 1000f
                        }
            )
        )

    }
}
