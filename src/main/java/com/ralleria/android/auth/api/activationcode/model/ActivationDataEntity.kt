package com.ralleria.android.auth.api.activationcode.model

/** The code to enter on a second screen and the address where to enter it. */
data class ActivationDataEntity(
    val activationCode: String,
    val activationUrl: String
)
