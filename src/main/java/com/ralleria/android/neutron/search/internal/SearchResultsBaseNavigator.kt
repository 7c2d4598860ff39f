/*
 * Shared base for search result navigators. observe keeps the UI component and subscribes, for the
 * given lifecycle, to the publisher's details and content-rating streams. Rating links open in any
 * app that can view them. Details take only series items and pass them to the subclass.
 */
package com.ralleria.android.neutron.search.internal

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observe
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

abstract class SearchResultsBaseNavigator : SearchResultsNavigator {

    /**
     * Set only in observe. Calling either show method before observe fails because this is still
     * uninitialized.
     */
    protected lateinit var androidUiComponent: AndroidUiComponent

    override fun observe(
        publisher: SearchResultsNavigationEventPublisher,
        androidUiComponent: AndroidUiComponent,
        lifecycleOwner: LifecycleOwner
    ) {
        this.androidUiComponent = androidUiComponent

        publisher.apply {
            lifecycleOwner.observe(showDetails, ::showDetails)
            lifecycleOwner.observe(contentRatingClicked, ::showContentRating)
        }
    }

    override fun showContentRating(website: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(website))
        // Launches only if some activity resolves the link. When resolveActivity returns null, the
        // click does nothing.
        intent.resolveActivity(androidUiComponent.activity.packageManager)
            ?.let { androidUiComponent.launchActivity(intent) }
    }

    override fun showDetails(coreModel: CoreModel) {
        // Any model other than SeriesItem throws, so the details stream must carry only series
        // items.
        when (coreModel) {
            is SeriesItem -> {
                callDetailsNavigation(coreModel)
            }
            else -> throw IllegalArgumentException("Search supports only SeriesItem")
        }
    }

    protected abstract fun callDetailsNavigation(seriesItem: SeriesItem)
}
