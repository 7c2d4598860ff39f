/*
 * Shows a tooltip as a dialog: show wraps the text in a TooltipConfig and displays a new
 * PaladinTooltipDialogFragment through the hosting activity's support fragment manager.
 */
package com.sybenia.android.neutron.ds20.ui.tooltip

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.android.ktx.getActivity

/**
 * A static show method wrapper to show tooltip with [PaladinTooltipDialogFragment].
 */
class Tooltip {

    companion object {
        private const val TAG = "PaladinTextInputInfoTag"

        /**
         * The context must resolve to a FragmentActivity, or the cast throws before anything is
         * shown.
         */
        fun show(
            context: Context,
            tooltipText: TooltipText
        ) = PaladinTooltipDialogFragment.newInstance(TooltipConfig(tooltipText)).show(
            (context.getActivity() as FragmentActivity).supportFragmentManager,
            TAG
        )
    }
}
