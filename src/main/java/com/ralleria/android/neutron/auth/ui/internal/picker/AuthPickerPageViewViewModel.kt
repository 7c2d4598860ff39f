package com.ralleria.android.neutron.auth.ui.internal.picker

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PageViewReport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Reports the picker's page view each time the picker comes back to the front, except when it comes back from an
 * activity that it started for a result (the provider's sign-in page, the store), which a cancelled result reports.
 */
@HiltViewModel
class AuthPickerPageViewViewModel @Inject constructor(private val tracker: Tracker) : ViewModel() {

    private var waitingForActivityResult = false

    fun listenForPageView(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!waitingForActivityResult) reportPageView()
                waitingForActivityResult = false
            }
        })
    }

    fun onStartActivityForResult() {
        waitingForActivityResult = true
    }

    /** A cancelled result brings the user back to the picker: that is its page view (the resume that follows is not). */
    fun onActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_CANCELED) reportPageView()
        waitingForActivityResult = true
    }

    private fun reportPageView() = tracker.report(PageViewReport("picker", "auth", "auth-picker"))
}
