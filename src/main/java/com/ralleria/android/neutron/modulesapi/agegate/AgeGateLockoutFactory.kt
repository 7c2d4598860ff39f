package com.ralleria.android.neutron.modulesapi.agegate

import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig

/** Keeps the age gate locked out after a wrong answer, and builds the message that says so. */
interface AgeGateLockoutFactory {
    val isLockedOut: Boolean

    fun lockOut()

    fun create(): DialogConfig
}
