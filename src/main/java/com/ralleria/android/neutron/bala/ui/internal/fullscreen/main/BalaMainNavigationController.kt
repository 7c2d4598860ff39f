/*
 * Turns each review-updates event into navigation to the legal screen with argument false. It
 * observes on the fragment's view lifecycle, so the subscription ends with the view, and observe
 * must run only while a view exists.
 */
package com.ralleria.android.neutron.bala.ui.internal.fullscreen.main

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesNavigationEventPublisher
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.bala.ui.internal.BalaFragmentNavigator
import javax.inject.Inject

class BalaMainNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val balaFragmentNavigator: BalaFragmentNavigator
) {

    fun observe(publisher: BalaReviewUpdatesNavigationEventPublisher) {
        fragment.viewLifecycleOwner.observeEmptyEvent(publisher.reviewUpdatesEvent) {
            balaFragmentNavigator.showLegal(false)
        }
    }
}
