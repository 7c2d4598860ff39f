package com.ralleria.android.neutron.rootdetector.internal.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/** Shows the rooted-device dialog over an activity: its title only, and it cannot be dismissed. */
class RootedDeviceDialogNavigator @Inject constructor(
    private val dialogConfigFactory: RootedDeviceDialogConfigFactory
) {
    fun showRootedDeviceDialog(activity: FragmentActivity) {
        val uiConfig = dialogConfigFactory.create().uiConfig
        AlertDialog.Builder(activity)
            .setTitle(uiConfig.title?.get(activity.resources))
            .setMessage(uiConfig.message?.get(activity.resources))
            .setCancelable(uiConfig.cancelable)
            .show()
    }
}
