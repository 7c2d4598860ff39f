package com.ralleria.android.neutron.modulesapi.useragent

/** The User-Agent header value that the app's requests carry. */
data class UserAgent(val value: String)
