/*
 * Forwards two navigation streams from SearchViewModel: detail requests go to DetailsNavigator,
 * and content-rating clicks open their URL through URLNavigator.
 */
package com.ralleria.android.neutron.search.content.internal

import androidx.fragment.app.Fragment

import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator

import javax.inject.Inject

internal class SearchContentNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator,
    private val urlNavigator: URLNavigator
) {

    fun observeNavigationEvents(viewModel: SearchViewModel) {
        // fragment.viewLifecycleOwner throws while the fragment has no view, so call this only
        // once the view exists; observation then stops on its own when the view is destroyed.
        viewModel.showDetails.observe(fragment.viewLifecycleOwner) { model ->
            detailsNavigator.showDetails(model)
        }

        viewModel.contentRatingClicked.observe(fragment.viewLifecycleOwner) { url ->
            urlNavigator.launchUrl(url)
        }
    }
}
