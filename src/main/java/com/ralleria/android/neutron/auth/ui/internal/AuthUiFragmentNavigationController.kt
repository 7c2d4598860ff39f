package com.ralleria.android.neutron.auth.ui.internal

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.auth.usecase.putSuccessfulSignIn
import javax.inject.Inject

/**
 * Ends the sign-in flow when a screen's purchase or provider sign-in succeeds: the flow's activity returns the
 * sign-in (with the item that it was opened for) as its result and closes; with a deep link, the deep link is opened again, now signed in.
 */
class AuthUiFragmentNavigationController @Inject constructor(private val fragment: Fragment) {

    fun observe(inAppPurchaseViewModel: InAppPurchaseViewModel, step: PostAuthorisationStep) =
        observe(inAppPurchaseViewModel.authSuccess, step)

    fun observe(mvpdLoginViewModel: MvpdLoginViewModel, step: PostAuthorisationStep) =
        observe(mvpdLoginViewModel.authSuccess, step)

    private fun observe(authSuccess: LiveData<SuccessfulSignIn>, step: PostAuthorisationStep) {
        fragment.observeNonNull(authSuccess) { onAuthorised(it, step) }
    }

    private fun onAuthorised(successfulSignIn: SuccessfulSignIn, step: PostAuthorisationStep) {
        val activity = fragment.requireActivity()
        step.deeplinkData?.takeIf { it.isValidIntent() }?.let { activity.startActivity(it.intent) }
        val result = Intent().putSuccessfulSignIn(successfulSignIn)
        // The item or collection that the sign-in was opened for goes back to the caller, which plays it.
        activity.intent.getParcelableExtra<AuthResultArgument>(AuthResultArgument.AUTH_RESULT_ARGUMENT)
            ?.let { result.putExtra(AuthResultArgument.AUTH_RESULT_ARGUMENT, it) }
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
