/*
 * Supplies the shared subscription-success factory with a new fragment from
 * SubscriptionSuccessFragment.newInstance on every create call.
 */
package com.ralleria.android.neutron.auth.ui.internal.subscription

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.auth.ui.SubscriptionSuccessFragmentFactory
import javax.inject.Inject

class SubscriptionSuccessFragmentFactoryImpl @Inject constructor() : SubscriptionSuccessFragmentFactory {
    override fun create(): Fragment = SubscriptionSuccessFragment.newInstance()
}
