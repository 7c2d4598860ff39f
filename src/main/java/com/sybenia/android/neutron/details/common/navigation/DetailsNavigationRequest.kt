package com.sybenia.android.neutron.details.common.navigation

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.quadafen.playplex.main.model.CoreModel

/** Where a details screen's view models ask to go; its navigation controller carries it out. */
sealed class DetailsNavigationRequest {

    /** Plays [coreModel]; [forceRestart] starts it from the beginning instead of the saved position. */
    class VideoPlayback(
        coreModel: CoreModel,
        forceRestart: Boolean = false,
        val successfulSignIn: SuccessfulSignIn? = null,
        val navId: String? = null,
        val videoIntentCustomizer: (Intent) -> Unit = {},
    ) : DetailsNavigationRequest() {
        val item: CoreModel = coreModel
        val forcePlaybackFromBeginning: Boolean = forceRestart
    }

    /** Plays [items] one after another. */
    class VideoCollection(val items: List<CoreModel>) : DetailsNavigationRequest()

    /** Opens the details of [item]. */
    class Details(val item: CoreModel) : DetailsNavigationRequest()

    /** Opens the configuration's ratings regulation site. */
    object ContentRatingWebsite : DetailsNavigationRequest()
}
