/*
 * Hosts the full-screen flow. Hilt injects the navigation controller, the config and the fragment
 * navigator. On a fresh start the activity picks the legal fragment or the main fragment from its
 * launch argument. It then wires the accept view model to the controller, which closes the
 * activity with a result once acceptance is reported.
 */
package com.ralleria.android.neutron.bala.ui.internal.fullscreen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel
import com.ralleria.android.neutron.bala.ui.internal.BalaFragmentNavigator
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.bala.BalaConfig
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ralleria.android.neutron.commons.R as BalaResR

@AndroidEntryPoint(AppCompatActivity::class)
class BalaActivity : Hilt_BalaActivity(), FlavorUiConfigurable {

    override val statusBarColorId: Int = BalaResR.color.colorUI03
    /**
     * The value is read lazily because balaConfig is only injected during super.onCreate. Reading
     * it at construction would hit an uninitialized lateinit.
     */
    override val isRespectingOrientationConfig: Boolean by lazy { balaConfig.isRespectingOrientationConfig }

    @Inject
    lateinit var balaNavigationController: BalaNavigationController

    @Inject
    lateinit var balaConfig: BalaConfig
    private val balaAcceptViewModel: BalaAcceptViewModel by viewModels()

    @Inject
    lateinit var balaFragmentNavigator: BalaFragmentNavigator

    companion object : ActivityCreator<BalaActivityArgument>(BalaActivity::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * After recreation the fragment manager restores the existing fragments, so adding the
         * entry fragment again would stack a duplicate.
         */
        if (savedInstanceState == null) {
            showEntryPointFragment()
        }

        /**
         * This runs on every creation, including recreation, because observers registered by a
         * previous activity instance do not carry over.
         */
        balaNavigationController.observe(balaAcceptViewModel)
    }

    private fun showEntryPointFragment() {
        if (argument.legalScreenMode) {
            // Only this branch reaches showLegal, so the value passed here is always true.
            balaFragmentNavigator.showLegal(argument.legalScreenMode)
        } else {
            balaFragmentNavigator.showBala()
        }
    }
}
