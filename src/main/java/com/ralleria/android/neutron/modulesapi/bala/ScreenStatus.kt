package com.ralleria.android.neutron.modulesapi.bala

/**
 * Whether the BALA screen has to be shown.
 */
enum class ScreenStatus {
    BalaRequired,
    BalaNotRequired
}
