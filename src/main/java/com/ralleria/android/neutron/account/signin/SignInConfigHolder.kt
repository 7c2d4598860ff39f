package com.ralleria.android.neutron.account.signin

/** A screen argument that carries its [SignInConfig]. */
interface SignInConfigHolder {
    val signInConfig: SignInConfig
}
