package com.ralleria.android.neutron.account.internal.accountconnect

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the account connection flow, which starts at its main screen, in a nav host that the premium account screens open in too. */
@AndroidEntryPoint(BaseNeutronActivity::class)
class AccountConnectActivity : Hilt_AccountConnectActivity() {
    companion object : ActivityCreator<AccountConnectActivityArgument>(AccountConnectActivity::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.replaceFragment(NavHostFragment.create(R.xml.account_connect_nav_graph, getArgument(this).toSavedStateBundle()))
        }
    }
}
