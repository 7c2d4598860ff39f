package com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust

/**
 * The consent-management platform settings: its storage token and API version.
 */
data class CmpConfig(
    val cmpToken: String,
    val apiVersion: String
)
