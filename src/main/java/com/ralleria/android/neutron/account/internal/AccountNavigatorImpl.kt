package com.ralleria.android.neutron.account.internal

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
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
}

/** Gives each screen its [AccountNavigatorImpl]. */
class AccountNavigatorFactoryImpl @Inject constructor() : AccountNavigatorFactory {
    override fun create(androidUiComponent: AndroidUiComponent): AccountNavigator = AccountNavigatorImpl(androidUiComponent)
}
