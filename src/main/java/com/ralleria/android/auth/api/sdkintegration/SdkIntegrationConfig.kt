package com.ralleria.android.auth.api.sdkintegration

/** How the sign-in client was set up for the partners' SDKs that use its tokens: the access group they act for. */
data class SdkIntegrationConfig(val authGroup: String)
