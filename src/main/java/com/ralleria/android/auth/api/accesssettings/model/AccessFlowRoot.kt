package com.ralleria.android.auth.api.accesssettings.model

/** One root of the access flows that the sign-in service configures. */
class AccessFlowRoot
