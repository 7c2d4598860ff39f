package com.ralleria.android.neutron.foss.internal

/** Where the open-source licence screens go next. */
sealed class FossNavDirection {
    data class LicenseDetailsScreen(val licenseInfo: LicenseInfo) : FossNavDirection()
    object PreviousScreen : FossNavDirection()
}
