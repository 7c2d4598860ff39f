package com.ralleria.android.neutron.modulesapi.parentalpin

/** What came of one pin entry in the parental pin dialog. */
enum class ParentalPinResult {
    SUCCESS,
    VALID_PIN,
    INVALID_PIN,
    MAX_ATTEMPTS_REACHED,
    PIN_ALREADY_SET_ERROR,
    PIN_NOT_SET_ERROR,
    NETWORK_ERROR,
    GENERAL_ERROR
}
