/*
 * Shows a tooltip as a dialog: newInstance stores the config in the fragment's arguments, and
 * onCreateView reads it back into the layout binding and makes a tap anywhere on the content close
 * the dialog.
 */
package com.sybenia.android.neutron.ds20.ui.tooltip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.sybenia.android.neutron.ds20.ui.databinding.FragmentPaladinTooltipDialogBinding

/** A dialog that shows a tooltip's header and body, bound from its [TooltipConfig]. */
class PaladinTooltipDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPaladinTooltipDialogBinding.inflate(inflater, container, false)
        // requireArguments throws IllegalStateException when the fragment was not built through
        // newInstance; a missing entry, or one of another type, gives a null config.
        binding.config = BundleCompat.getParcelable(requireArguments(), ARG_CONFIG, TooltipConfig::class.java)
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val ARG_CONFIG = "tooltipConfig"

        fun newInstance(config: TooltipConfig) = PaladinTooltipDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CONFIG, config) }
        }
    }
}
