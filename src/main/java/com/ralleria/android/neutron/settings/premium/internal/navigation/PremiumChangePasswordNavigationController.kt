/*
 * Mirrors the change email flow for the change password screen. On the back event, a true value
 * posts an empty fragment result under a password success key, and the screen navigates up
 * whatever the value.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel
import com.sybenia.shared.livedata.observeNonNull
import javax.inject.Inject

class PremiumChangePasswordNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController,
) {
    fun observe(viewModel: ChangePasswordViewModel) = with(fragment) {
        observeNonNull(viewModel.backEvent) { isEventSuccessful ->
            if (isEventSuccessful) {
                // The key differs from the one the change email controller uses, so the two
                // success signals are addressed separately.
                setFragmentResult(
                    "showSuccessfulChangePasswordEvent",
                    Bundle()
                )
            }
            navController.navigateUp()
        }
    }
}
