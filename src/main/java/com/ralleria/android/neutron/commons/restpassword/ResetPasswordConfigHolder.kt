package com.ralleria.android.neutron.commons.restpassword

/** A screen argument that carries its [ResetPasswordConfig]. */
interface ResetPasswordConfigHolder {
    val resetPasswordConfig: ResetPasswordConfig
}
