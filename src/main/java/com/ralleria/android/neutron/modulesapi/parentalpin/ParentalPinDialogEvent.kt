package com.ralleria.android.neutron.modulesapi.parentalpin

/** What came of a parental pin flow of [flowType]. */
sealed class ParentalPinDialogEvent(open val flowType: ParentalPinFlowType) {
    data class ParentalPinPassedEvent(override val flowType: ParentalPinFlowType) : ParentalPinDialogEvent(flowType)

    data class ParentalPinCanceledEvent(override val flowType: ParentalPinFlowType) : ParentalPinDialogEvent(flowType)
}
