package com.ralleria.android.auth.api.mvpd.uistate

/** The provider's sign-in page was shown; the outcome comes later. */
class LaunchingMvpdWebLoginFormShown
