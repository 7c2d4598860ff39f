/*
 * Starts the profiles screen from any FragmentActivity, packing the optional deep link and sign-in
 * result into a ProfilesArgument.
 */
package com.sybenia.android.neutron.profiles.ui.internal

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import javax.inject.Inject

class ProfilesNavigatorImpl @Inject constructor(private val activity: FragmentActivity) : ProfilesNavigator {
    override fun showProfiles(deepLinkData: DeeplinkData?, successfulSignIn: SuccessfulSignIn?, withClearStack: Boolean) {
        val intent = ProfilesActivity.createIntent(activity, ProfilesArgument(deepLinkData, successfulSignIn))
        // With withClearStack, CLEAR_TASK paired with NEW_TASK clears the current task, so the
        // profiles screen becomes its only activity; CLEAR_TASK has no effect without NEW_TASK.
        if (withClearStack)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
