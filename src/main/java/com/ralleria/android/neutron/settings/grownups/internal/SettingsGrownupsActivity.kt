/*
 * Hosts the grown-ups settings screen. It sets the layout and adds SettingsGrownupsFragment to its
 * container only on first creation. It also attaches the cast mini controller. Orientation
 * handling follows SettingsConfig through FlavorUiConfigurable.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.settings.grownups.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the base class and fills the injected fields during super.onCreate, so they are
 * usable only after that call.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SettingsGrownupsActivity : Hilt_SettingsGrownupsActivity(), FlavorUiConfigurable {

    @Inject
    lateinit var neutronCastMiniCastControllerInflater: NeutronCastMiniControllerInflator

    @Inject
    lateinit var settingsConfig: SettingsConfig

    /**
     * Lazy, so SettingsConfig is read on first access, after injection, and the value is kept for
     * the activity's lifetime.
     */
    override val isRespectingOrientationConfig: Boolean by lazy { settingsConfig.isRespectingOrientationConfig }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_grownups)

        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only when there is no saved state, and a restored one is not swapped for a fresh
        // instance.
        if (savedInstanceState == null) {
            showSettingsGrownupsFragment()
        }
        // Runs on every onCreate, including recreation, and after setContentView so the layout
        // exists.
        initMiniCastController()
    }

    private fun showSettingsGrownupsFragment() {
        replaceFragment(
            newInstance(SettingsGrownupsFragment, SettingsFragmentArgument()),
            containerId = R.id.settings_grownups_fragment_container
        )
    }

    /**
     * Passes the activity itself to the inflater.
     */
    private fun initMiniCastController() {
        neutronCastMiniCastControllerInflater.inflate(this)
    }


}
