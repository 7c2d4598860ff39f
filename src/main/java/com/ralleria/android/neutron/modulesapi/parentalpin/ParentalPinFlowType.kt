package com.ralleria.android.neutron.modulesapi.parentalpin

/** What a parental pin flow is for. */
enum class ParentalPinFlowType {
    PIN_VERIFICATION,
    ROADBLOCK,
    PIN_SETUP,
    PIN_CHANGE
}
