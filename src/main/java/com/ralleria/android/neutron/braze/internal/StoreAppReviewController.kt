package com.ralleria.android.neutron.braze.internal

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.appreview.AppReviewController
import javax.inject.Inject

/** Opens the app's page in the store, where the user rates it. */
internal class StoreAppReviewController @Inject constructor() : AppReviewController {
    override fun launchReviewFlow(activity: FragmentActivity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    }
}
