/*
 * Declares the trackers the consent layer manages: a TrackersList keyed on AppConfiguration that
 * also supplies player GDPR trackers. It adds three toggles, of which only amazonWebServices is
 * observable.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi

import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.cmp.ObservableStatefulTrackerToggle
import com.quadafen.android.cmp.StatefulTrackerToggle
import com.quadafen.android.cmp.TrackersList
import com.quadafen.playplex.domain.model.AppConfiguration

interface NeutronTrackers : TrackersList<AppConfiguration>, PlayerGdprTrackers {

    val megaBeacon: StatefulTrackerToggle

    val freeWheel: StatefulTrackerToggle

    val amazonWebServices: ObservableStatefulTrackerToggle
}
