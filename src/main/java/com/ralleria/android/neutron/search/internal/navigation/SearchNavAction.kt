/*
 * Marks the search screen's navigation requests as NavAction values, so a graph navigator typed to
 * SearchNavAction can take them.
 */
package com.ralleria.android.neutron.search.internal.navigation

import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments

/** Where the search screen leads. */
sealed class SearchNavAction : NavAction {
    /**
     * Opens a result's details, with the arguments handed to the details screen.
     */
    data class ClickDetails(val arguments: DetailsArguments) : SearchNavAction()
}
