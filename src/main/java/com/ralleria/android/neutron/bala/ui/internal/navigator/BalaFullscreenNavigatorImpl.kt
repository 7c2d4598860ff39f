/*
 * Starts the bala activity from an Android UI component. showBala starts it for a result in its
 * default mode, showLegal starts it with legal screen mode on, and closeBala does nothing. Both
 * intents come from one helper that also adds any extras the provider supplies.
 */
package com.ralleria.android.neutron.bala.ui.internal.navigator

import android.content.Intent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.BalaActivity
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.BalaActivityArgument
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator
import com.ralleria.android.neutron.modulesapi.common.ActivityExtrasProvider

class BalaFullscreenNavigatorImpl(
    private val uiComponent: AndroidUiComponent,
    private val activityExtrasProvider: ActivityExtrasProvider,
) : BalaFullScreenNavigator {

    override fun showBala() {
        uiComponent.launchActivityForResult(createIntent())
    }

    override fun showLegal() {
        uiComponent.launchActivity(createIntent(legalScreenMode = true))
    }

    override fun closeBala() {
        // Nothing to do
    }

    private fun createIntent(legalScreenMode: Boolean = false): Intent {
        return BalaActivity.createIntent(
            uiComponent.activity,
            BalaActivityArgument(legalScreenMode)
        ).apply {
            // A null bundle adds nothing; otherwise any key it shares with one already in the
            // intent replaces that value.
            activityExtrasProvider.provide(uiComponent.activity)?.let {
                putExtras(it)
            }
        }
    }
}
