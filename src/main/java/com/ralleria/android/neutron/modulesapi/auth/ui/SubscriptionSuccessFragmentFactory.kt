package com.ralleria.android.neutron.modulesapi.auth.ui

import androidx.fragment.app.Fragment

/** Makes the dialog fragment that tells the user a subscription was bought. */
interface SubscriptionSuccessFragmentFactory {
    fun create(): Fragment
}
