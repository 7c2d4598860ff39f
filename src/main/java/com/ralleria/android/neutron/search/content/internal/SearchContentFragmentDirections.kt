package com.ralleria.android.neutron.search.content.internal

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments

/** Where the search content screen leads in its navigation graph. */
class SearchContentFragmentDirections private constructor() {
    private data class SearchToDetails(val detailsArguments: DetailsArguments) : NavDirections {
        /** The graph's action to the details graph bears the details graph's id. */
        override val actionId: Int = com.ralleria.android.neutron.commons.R.id.detailsNavGraph

        override val arguments: Bundle get() = detailsArguments.toSavedStateBundle()
    }

    companion object {
        fun searchToDetails(arguments: DetailsArguments): NavDirections = SearchToDetails(arguments)
    }
}
