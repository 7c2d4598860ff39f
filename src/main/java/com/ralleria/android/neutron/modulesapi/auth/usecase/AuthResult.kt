package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument

/**
 * Whether this result of a screen is a sign-in result (it carries an [AuthResultArgument]).
 */
fun isAuthResult(intent: Intent?): Boolean =
    intent?.hasExtra(AuthResultArgument.AUTH_RESULT_ARGUMENT) == true

val Intent?.isAuthResult: Boolean
    @JvmName("hasAuthResult")
    get() = isAuthResult(this)
