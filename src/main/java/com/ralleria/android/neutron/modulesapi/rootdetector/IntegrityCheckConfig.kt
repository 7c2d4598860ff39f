package com.ralleria.android.neutron.modulesapi.rootdetector

/** The keys that open the Play Integrity verdict; null when the flavour has none. */
interface IntegrityCheckConfig {
    val decryptionKey: String?
    val verificationKey: String?
}
