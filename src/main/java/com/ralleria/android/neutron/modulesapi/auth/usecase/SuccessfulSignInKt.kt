package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.content.Intent

const val EXTRA_AUTH_RESULT = "EXTRA_AUTH_RESULT"

fun Intent.putSuccessfulSignIn(result: SuccessfulSignIn): Intent = putExtra(EXTRA_AUTH_RESULT, result)

/**
 * Throws if the extra is absent. Guard the call with isAuthResult.
 */
fun Intent.getSuccessfulSignIn(): SuccessfulSignIn =
    getParcelableExtra<SuccessfulSignIn>(EXTRA_AUTH_RESULT)!!

fun Intent?.isAuthResult(): Boolean = this != null && hasExtra(EXTRA_AUTH_RESULT)

/** The sign-in that this result carries, or null when it carries none. */
val Intent.successfulSignIn: SuccessfulSignIn?
    @JvmName("successfulSignInOrNull")
    get() = getParcelableExtra(EXTRA_AUTH_RESULT)
