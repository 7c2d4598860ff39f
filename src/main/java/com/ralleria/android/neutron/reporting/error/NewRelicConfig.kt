package com.ralleria.android.neutron.reporting.error

/** The New Relic agent's setup: application token and version, and whether custom events are sent. */
data class NewRelicConfig(
    val token: String,
    val applicationVersion: String,
    val customEventsEnabled: Boolean
)
