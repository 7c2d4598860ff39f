package com.ralleria.android.auth.api.accesstoken.model

/** Something that happened to the signed-in user on the sign-in service's side, handed to the app. */
sealed class UserEvent {
    /** The service no longer honours this device's tokens: the user is signed out. */
    object SignedOut : UserEvent()
}
