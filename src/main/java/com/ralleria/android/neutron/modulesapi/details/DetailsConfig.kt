package com.ralleria.android.neutron.modulesapi.details

/** The flavour's settings of the details screen. */
interface DetailsConfig {
    /** Whether the header shows the TV provider's logo. */
    val isLogoVisible: Boolean
}
