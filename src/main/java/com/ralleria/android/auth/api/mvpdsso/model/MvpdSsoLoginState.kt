package com.ralleria.android.auth.api.mvpdsso.model

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** The progress of a sign-in with a provider's single sign-on link. */
sealed class MvpdSsoLoginState {
    /** The intent holds no sign-on link. */
    class InvalidIntent : MvpdSsoLoginState()
    object InProgress : MvpdSsoLoginState()
    object LoginSuccess : MvpdSsoLoginState()
    data class LoginError(val model: NetworkErrorModel) : MvpdSsoLoginState()
}
