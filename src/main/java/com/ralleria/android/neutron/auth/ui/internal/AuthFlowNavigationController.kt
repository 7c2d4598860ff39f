/*
 * Drives the sign-in activity's fragments. On construction it finishes the activity whenever the
 * flow view model raises its close event. showInitialScreen picks the first fragment from the
 * argument, and showPicker pushes the picker over the roadblock. Each screen replaces whatever
 * fills android.R.id.content.
 */
package com.ralleria.android.neutron.auth.ui.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerArgument
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerFragment
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockFragment
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

/** Shows the sign-in flow's screens in [AuthUiActivity] (the roadblock, then the sign-in picker) and closes the flow when asked. */
class AuthFlowNavigationController @Inject constructor(private val activity: FragmentActivity) {

    init {
        // ViewModelProvider(activity) returns the view model scoped to this activity, so onClose
        // from any screen using that instance finishes the activity.
        activity.observeEmptyEvent(ViewModelProvider(activity)[AuthFlowViewModel::class.java].closeEvent) { activity.finish() }
    }

    fun showInitialScreen(argument: AuthUiArgument) {
        // WINBACK maps to no fragment, so that argument finishes the activity without showing any
        // screen.
        val fragment = screenFragment(argument) ?: return activity.finish()
        // Kept off the back stack, so pressing Back on the first screen leaves the activity.
        show(fragment, addToBackStack = false)
    }

    /** Goes on from the roadblock to the sign-in picker; Back returns to the roadblock. */
    fun showPicker() {
        // Takes the argument from the activity again, so the picker gets the same deep link and
        // provider code that the flow was opened with.
        show(pickerFragment(AuthUiActivity.getArgument(activity)), addToBackStack = true)
    }

    private fun screenFragment(argument: AuthUiArgument): Fragment? = when (argument.screen) {
        AuthScreen.ROADBLOCK -> AuthRoadblockFragment()
        AuthScreen.PICKER -> pickerFragment(argument)
        AuthScreen.WINBACK -> null
    }

    /**
     * Wraps the deep link in a PostAuthorisationStep so the picker knows where to go after
     * sign-in. mvpdCode may be null, and in that case no provider sign-in is started.
     */
    private fun pickerFragment(argument: AuthUiArgument): Fragment =
        AuthPickerFragment.newInstance(AuthPickerArgument(PostAuthorisationStep(argument.deeplinkData), argument.mvpdCode))

    private fun show(fragment: Fragment, addToBackStack: Boolean) {
        // commit schedules the transaction rather than running it at once, so the fragment is not
        // attached yet when this returns.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }
}
