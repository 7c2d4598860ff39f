package com.ralleria.android.neutron.commons.changeemail

/** A screen argument that carries its [ChangeEmailConfig]. */
interface ChangeEmailConfigHolder {
    val changeEmailConfig: ChangeEmailConfig
}
