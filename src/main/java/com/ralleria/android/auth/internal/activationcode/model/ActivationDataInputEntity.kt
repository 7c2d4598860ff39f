package com.ralleria.android.auth.internal.activationcode.model

/** Asks for an activation code: where the second screen starts, and for which provider. */
data class ActivationDataInputEntity(
    val entryPoint: SecondScreenEntryPoint?,
    val mvpdCode: String?
) {
    /** The page that the second screen opens first. */
    enum class SecondScreenEntryPoint { PICKER, PROVIDER_LOGIN }
}
