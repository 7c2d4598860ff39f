package com.ralleria.android.neutron.modulesapi.common

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import org.threeten.bp.Instant

/** What the start-up found: the deep link the app was opened with, and whether the user may watch. */
sealed class InitializationInfo {
    abstract val deeplinkData: DeeplinkData?

    data class Authorized(
        override val deeplinkData: DeeplinkData?,
        val authCheckData: AuthCheckData?,
        val purchasedFrom: String?
    ) : InitializationInfo()

    data class NotAuthorized(
        override val deeplinkData: DeeplinkData?,
        val authExpireState: AuthExpireState,
        val authPickerDetailsResult: AuthPickerDetailsResult?
    ) : InitializationInfo()

    /** When the user's access began. */
    data class AuthCheckData(val accessMethodCreationDate: Instant)
}
