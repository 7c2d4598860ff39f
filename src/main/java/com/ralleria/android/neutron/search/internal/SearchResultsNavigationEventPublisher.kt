package com.ralleria.android.neutron.search.internal

import androidx.lifecycle.LiveData
import com.quadafen.playplex.main.model.CoreModel

/** The search results' navigation events: a result to open, a rating site to show. */
interface SearchResultsNavigationEventPublisher {
    val showDetails: LiveData<CoreModel>
    val contentRatingClicked: LiveData<String>
}
