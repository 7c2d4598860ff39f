package com.ralleria.android.neutron.modulesapi.bento

import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder

/** Where the user entered a flow from (the entry location reports name it). */
class EntryLocation(override val reportingValue: String) : ReportingValueHolder
