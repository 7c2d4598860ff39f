/*
 * Hosts the search content screen: it inflates the activity layout, puts a SearchContentFragment
 * in its container on first creation and attaches the cast mini controller. Hilt injects the
 * inflator during super.onCreate, so it is ready by the time initMiniCastController runs, and the
 * companion's ActivityCreator supplies the launch helper with a Unit argument.
 */
package com.ralleria.android.neutron.search.content.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SearchContentActivity : Hilt_SearchContentActivity(), FlavorUiConfigurable {

    @Inject
    lateinit var neutronCastMiniCastControllerInflater: NeutronCastMiniControllerInflator

    override val statusBarColorId: Int = R.color.colorUI03

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ralleria.android.neutron.search.content.R.layout.search_content_activity)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that restored state.
        if (savedInstanceState == null) {
            showSearchContentFragment()
        }
        initMiniCastController()
    }

    private fun showSearchContentFragment() {
        replaceFragment(
            fragment = SearchContentFragment.newInstance(),
            containerViewId = com.ralleria.android.neutron.search.content.R.id.search_content_fragment_container
        )
    }

    private fun initMiniCastController() {
        // Runs on every onCreate, including recreation, after setContentView so the layout already
        // exists.
        neutronCastMiniCastControllerInflater.inflate(this)
    }

    companion object : ActivityCreator<Unit>(SearchContentActivity::class)
}
