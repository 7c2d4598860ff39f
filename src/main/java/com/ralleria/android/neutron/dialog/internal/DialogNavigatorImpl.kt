/*
 * Shows and dismisses confirmation dialogs by tag within one fragment manager.
 */
package com.ralleria.android.neutron.dialog.internal

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator

/** Shows each dialog once per tag in the given fragment manager. */
class DialogNavigatorImpl(private val fragmentManager: FragmentManager) : DialogNavigator {

    override fun showDialog(config: DialogConfig) {
        // Skipped while a fragment holds the tag, which prevents duplicates, or after state is
        // saved; such a request is dropped, not queued.
        if (fragmentManager.findFragmentByTag(config.tag) == null && !fragmentManager.isStateSaved) {
            ConfirmationDialogFragment.newInstance(config).show(fragmentManager, config.tag)
        }
    }

    /**
     * An unknown tag does nothing.
     */
    override fun dismissDialog(tag: String) {
        (fragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
