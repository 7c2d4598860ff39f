/*
 * Hosts the profiles navigation graph and tells the app content context updater each time the
 * screen is about to start. On first creation it installs a NavHostFragment as the content view;
 * after recreation the fragment manager restores that host. The companion builds launch intents
 * carrying a ProfilesArgument.
 */
package com.sybenia.android.neutron.profiles.ui.internal

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.sybenia.android.neutron.ds20.ui.R
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNeutronActivity::class)
class ProfilesActivity : Hilt_ProfilesActivity(), FlavorUiConfigurable {
    companion object : ActivityCreator<ProfilesArgument>(ProfilesActivity::class)

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    override val statusBarColorId = R.color.ui_bg

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored state already holds the host fragment, so adding another would stack a second
        // one.
        if (savedInstanceState != null) return
        val host = NavHostFragment.create(com.sybenia.android.neutron.profiles.ui.R.navigation.profiles_nav_graph)
        // Making the host the primary navigation fragment lets it handle back presses within the
        // graph first.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commit()
    }

    override fun onActivityPreStart() {
        super.onActivityPreStart()
        appContentContextUpdater.onScreenEntered()
    }
}
