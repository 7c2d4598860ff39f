/*
 * Hosts the see-all screen: on first creation it shows a HomeSeeAllFragment built from the launch
 * argument, and each time it is about to start it tells the content context updater the screen was
 * entered. Callers open it through the companion's ActivityCreator for SeeAllArgument.
 */
package com.ralleria.android.neutron.seeall

import android.os.Bundle
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNeutronActivity::class)
class SeeAllActivity : Hilt_SeeAllActivity(), FlavorUiConfigurable {
    companion object : ActivityCreator<SeeAllArgument>(SeeAllActivity::class)

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    override val statusBarColorId = R.color.colorUI01

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so no second one is placed over it.
        if (savedInstanceState == null) {
            supportFragmentManager.replaceFragment(HomeSeeAllFragment.newInstance(getArgument()))
        }
    }

    override fun onActivityPreStart() {
        super.onActivityPreStart()
        appContentContextUpdater.onScreenEntered()
    }
}
