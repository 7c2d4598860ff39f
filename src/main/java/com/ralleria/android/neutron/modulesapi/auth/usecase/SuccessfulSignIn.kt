package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The outcome of a completed sign-in, handed between screens; tells whether a subscription was
 * bought on the way.
 */
@Parcelize
data class SuccessfulSignIn(
    val hasSuccessfullySubscribed: Boolean = false
) : Parcelable
