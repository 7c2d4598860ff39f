package com.ralleria.android.neutron.modulesapi.home

import android.content.Context
import android.content.Intent
import com.quadafen.playplex.domain.model.SeriesItem

/** Opens a series' details inside the main screen's navigation, with the back stack it implies. */
interface DeepLinkNavigator {
    fun showDetails(deepLinkContentModel: SeriesItem)

    fun createDetailsIntent(deepLinkContentModel: SeriesItem, intentCustomizer: (Intent) -> Unit = {}): Intent

    /** Builds the navigator that starts from [context]. */
    interface Factory {
        fun create(context: Context): DeepLinkNavigator
    }
}
