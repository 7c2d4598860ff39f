package com.ralleria.android.auth.api.base.network.boundary

/** An error answer of the sign-in service: its code and, for provider errors, the provider's page and message. */
data class AuthSuiteBackendError(
    val errorCode: Code,
    val providerUrl: String? = null,
    val providerMessage: String? = null
) {
    /** The error codes that the sign-in service answers with. */
    enum class Code {
        ACCOUNT_LOCKED,
        ACCOUNT_NOT_VERIFIED,
        AUTHENTICATION_FAILED,
        DEVICE_LIMIT_REACHED,
        DUPLICATED,
        EXPIRED_TOKEN,
        INVALID_EMAIL_DOMAIN,
        INVALID_EMAIL_FORMAT,
        INVALID_PASSWORD_FORMAT,
        INVALID_PROFILE_INPUT,
        INVALID_REQUEST,
        INVALID_TOKEN,
        MISSING_PERMISSION,
        NOT_FOUND,
        STREAM_LIMIT_REACHED,
        TOKEN_NEEDS_REFRESH,
        UNAVAILABLE,
        UNKNOWN,
        UNSUPPORTED_PROVIDER;

        /** The code as the service writes it. */
        val backendValue: String get() = name
    }
}
