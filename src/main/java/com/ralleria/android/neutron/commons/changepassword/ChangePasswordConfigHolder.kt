package com.ralleria.android.neutron.commons.changepassword

/** A screen argument that carries its [ChangePasswordConfig]. */
interface ChangePasswordConfigHolder {
    val changePasswordConfig: ChangePasswordConfig
}
