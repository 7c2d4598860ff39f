package com.ralleria.android.auth.api.initialization.model

/** The id under which the app identifies itself to the sign-in service. */
data class AuthSuiteClientId(val value: String)
