/*
 * Turns search navigation actions into moves within the nav graph. A ClickDetails action goes from
 * the search content fragment to details, carrying the action's arguments. The nav controller may
 * be absent at injection and is fetched from NavControllerWrapper only when an event is handled.
 */
package com.ralleria.android.neutron.search.content.internal.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.ralleria.android.neutron.modulesapi.navigation.utils.safeNavigate
import com.ralleria.android.neutron.search.content.internal.SearchContentFragmentDirections
import com.ralleria.android.neutron.search.internal.navigation.SearchNavAction
import javax.inject.Inject

class SearchNavGraphNavigator @Inject constructor(
    @Optional optionalNavController: NavController?
) : NavControllerWrapper(optionalNavController),
    EventBasedGraphNavigator<SearchNavAction> {

    override fun handleEvent(event: SearchNavAction) {
        when (event) {
            is SearchNavAction.ClickDetails -> {
                getNavController().safeNavigate(SearchContentFragmentDirections.searchToDetails(event.arguments))
            }
        }
    }
}
