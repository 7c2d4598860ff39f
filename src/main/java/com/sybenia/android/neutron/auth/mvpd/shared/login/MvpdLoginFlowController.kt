package com.sybenia.android.neutron.auth.mvpd.shared.login

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import com.ralleria.android.neutron.auth.ui.R
import com.sybenia.shared.livedata.observeNonNull
import javax.inject.Inject

/** Runs a screen's provider sign-ins: opens the provider's sign-in page through the screen's launcher, and says when it fails. */
class MvpdLoginFlowController @Inject constructor(private val fragment: Fragment) {

    fun observeMvpdLoginViewModel(observable: MvpdLoginViewModel, webActionLauncher: WebActivityLauncherWrapper) {
        fragment.observeNonNull(observable.loginRequested) { observable.startLogin(webActionLauncher, it, WebWindowTheme()) }
        fragment.observeNonNull(observable.loginError) {
            Toast.makeText(fragment.requireContext(), R.string.auth_picker_error_header, Toast.LENGTH_LONG).show()
        }
    }
}
