package com.ralleria.android.neutron.account.internal.accountconnect

import android.os.Bundle
import com.ralleria.android.neutron.account.internal.accountconnect.main.AccountConnectMainFragment
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the account connection flow, which starts at its main screen. */
@AndroidEntryPoint(BaseNeutronActivity::class)
class AccountConnectActivity : Hilt_AccountConnectActivity() {
    companion object : ActivityCreator<AccountConnectActivityArgument>(AccountConnectActivity::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.replaceFragment(AccountConnectMainFragment.newInstance(getArgument(this)))
        }
    }
}
