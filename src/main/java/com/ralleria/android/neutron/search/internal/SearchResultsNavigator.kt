/*
 * Contract for search result navigation. observe links a publisher's events to a lifecycle and a
 * UI component, and the show methods act on a rating link or a chosen item.
 */
package com.ralleria.android.neutron.search.internal

import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.quadafen.playplex.main.model.CoreModel

interface SearchResultsNavigator {

    fun observe(
        publisher: SearchResultsNavigationEventPublisher,
        androidUiComponent: AndroidUiComponent,
        lifecycleOwner: LifecycleOwner
    )

    fun showContentRating(website: String)
    fun showDetails(coreModel: CoreModel)
}
