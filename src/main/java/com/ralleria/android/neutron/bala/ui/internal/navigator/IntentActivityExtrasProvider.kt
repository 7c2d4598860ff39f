package com.ralleria.android.neutron.bala.ui.internal.navigator

import android.app.Activity
import android.os.Bundle
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY
import com.ralleria.android.neutron.modulesapi.common.ActivityExtrasProvider
import javax.inject.Inject

/**
 * Carries the extras of the intent that started [Activity] on to the screen it starts, all but
 * that activity's own argument; null when there are none.
 */
class IntentActivityExtrasProvider @Inject constructor() : ActivityExtrasProvider {
    override fun provide(activity: Activity): Bundle? =
        activity.intent?.extras
            ?.apply { remove(SAVED_STATE_ARGUMENT_KEY) }
            ?.takeUnless { it.isEmpty }
}
