/*
 * Turns the view model's accept event into an activity result. It replies RESULT_OK with a true
 * flag under EXTRA_BALA_ACCEPTED_RESULT and then closes the activity.
 */
package com.ralleria.android.neutron.bala.ui.internal.fullscreen

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptNavigationEventPublisher
import com.sybenia.shared.android.util.intent.IntentFactory
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

class BalaNavigationController @Inject constructor(
    private val activity: FragmentActivity,
    private val intentFactory: IntentFactory,
) {
    fun observe(publisher: BalaAcceptNavigationEventPublisher) {
        activity.observeEmptyEvent(publisher.acceptBalaEvent) {
            val resultIntent = intentFactory.create().putExtra("EXTRA_BALA_ACCEPTED_RESULT", true)
            // The result must be set before finish() so that it is delivered to the caller.
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
