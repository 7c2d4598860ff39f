package com.ralleria.android.auth.api.activationcode.model

import com.ralleria.android.auth.api.accessstatus.model.Cobranding

/** How far the second-screen sign-in with an activation code has got. */
data class ActivationCodeStatusEntity(
    val signInStatus: SignInStatus,
    val cobranding: Cobranding? = null
) {
    enum class SignInStatus {
        NOT_STARTED,
        IN_PROGRESS,
        SUCCESS,
        EXPIRED,
        FAILED;

        /** No later status follows a terminal one. */
        fun isTerminal(): Boolean = this == SUCCESS || this == EXPIRED || this == FAILED
    }
}
