package com.ralleria.android.neutron.account.internal

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.account.internal.details.AccountDetailsArgument
import com.ralleria.android.neutron.account.internal.details.AccountDetailsFragment
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivity
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivityArgument
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import javax.inject.Inject

/** Opens the account screens from the screen of [androidUiComponent]. */
class AccountNavigatorImpl(private val androidUiComponent: AndroidUiComponent) : AccountNavigator {
    override fun showAccountConnectFlow(deepLinkData: DeeplinkData?) {
        androidUiComponent.launchActivity(
            AccountConnectActivity.createIntent(androidUiComponent.context, AccountConnectActivityArgument(deepLinkData))
        )
    }

    override fun showAccountDetails(providerTitle: String?) {
        (androidUiComponent.activity as FragmentActivity).supportFragmentManager
            .replaceFragment(AccountDetailsFragment.newInstance(AccountDetailsArgument(providerTitle)), addToBackStack = true)
    }
}

/** Gives each screen its [AccountNavigatorImpl]. */
class AccountNavigatorFactoryImpl @Inject constructor() : AccountNavigatorFactory {
    override fun create(androidUiComponent: AndroidUiComponent): AccountNavigator = AccountNavigatorImpl(androidUiComponent)
}
