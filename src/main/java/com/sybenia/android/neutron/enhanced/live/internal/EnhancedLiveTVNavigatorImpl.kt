/*
 * Implements the live TV navigator by sending the injected NavController to the enhanced live TV
 * navigation graph, which is identified by an id from the commons resources.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import androidx.navigation.NavController

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.live.EnhancedLiveTVNavigator

import javax.inject.Inject

class EnhancedLiveTVNavigatorImpl @Inject constructor(
    private val navController: NavController
) : EnhancedLiveTVNavigator {

    override fun showLiveTvScreen() {
        navController.navigate(R.id.enhanced_live_tv_nav_graph)
    }
}
