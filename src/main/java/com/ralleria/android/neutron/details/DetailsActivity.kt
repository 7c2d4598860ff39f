/*
 * Hosts the details navigation graph. On first creation it builds a NavHostFragment for
 * details_nav_graph and passes the launching intent's extras as the start destination's arguments.
 * It puts that host into the shared nav host container and makes it the primary navigation
 * fragment, so the host handles back navigation.
 */
package com.ralleria.android.neutron.details

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.ralleria.android.neutron.commons.R as CommonsR
import dagger.hilt.android.AndroidEntryPoint

/**
 * The details screen of one content item, started with its [DetailsArguments]: the details graph,
 * whose start destination receives the intent's arguments.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DetailsActivity : Hilt_DetailsActivity(), FlavorUiConfigurable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        // On recreation the fragment manager restores the host itself. Replacing it again would
        // swap in a fresh graph and lose its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.details_nav_graph, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(CommonsR.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object : ActivityCreator<DetailsArguments>(DetailsActivity::class)
}
