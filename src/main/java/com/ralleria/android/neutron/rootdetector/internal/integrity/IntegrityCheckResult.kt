package com.ralleria.android.neutron.rootdetector.internal.integrity

/** The decoded Play Integrity verdict: the labels that the device meets. */
data class IntegrityCheckResult(val deviceIntegrity: DeviceIntegrity) {
    data class DeviceIntegrity(val deviceRecognitionVerdict: List<String> = emptyList())
}
