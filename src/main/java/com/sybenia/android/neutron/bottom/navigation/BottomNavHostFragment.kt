/*
 * Hosts the main navigation graph under a parent fragment and shares that parent's bottom-nav view
 * model. In onViewCreated it first connects the lazily built navigation controller to the view
 * model's events, then sets the graph, then reports each destination change back to the view model
 * by destination id. The controller is destroyed in onDestroy.
 */
package com.sybenia.android.neutron.bottom.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint(NavHostFragment::class)
class BottomNavHostFragment : Hilt_BottomNavHostFragment() {
    @Inject
    lateinit var navigationController: Lazy<BottomNavNavigationController>

    @MainNavGraphId
    @Inject
    @JvmField
    var mainNavGraphId: Int = -1

    /**
     * Scoped to the parent fragment, so the parent and this host use one instance;
     * requireParentFragment throws if there is no parent.
     */
    private val bottomNavViewModel: BottomNavViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationController.get().observeViewModelEvents(bottomNavViewModel)

        navController.setGraph(mainNavGraphId)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNavViewModel.onDestinationChanged(destination.id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        navigationController.get().destroy()
    }
}
