package com.ralleria.android.neutron.core.ui.splash

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The splash screen's argument: the intent that launched the app, for its deep link and sign-in handling. */
@Parcelize
data class SplashActivityArguments(val intent: Intent) : Parcelable
