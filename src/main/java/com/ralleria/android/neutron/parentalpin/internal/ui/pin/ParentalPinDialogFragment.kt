/*
 * Hosts the pin dialog. Its arguments carry the flow tag, flow type, dialog config and full-screen
 * flag, which the view model reads from its saved state. The fragment binds the layout to the view
 * model and acts on its dismiss and clear-pin events. A cancel of the dialog goes to the view
 * model just like the cancel button.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.databinding.ParentalPinDialogLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

/** Shows the pin dialog of one flow step, over the screen or full screen. */
@AndroidEntryPoint(DialogFragment::class)
class ParentalPinDialogFragment : Hilt_ParentalPinDialogFragment() {

    private val viewModel: ParentalPinDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireArguments().getBoolean(ARG_FULLSCREEN)) {
            // Set in onCreate, before the dialog is built, so the full-screen form uses a
            // frameless light theme with no action bar.
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ParentalPinDialogLayoutBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings update while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Allows state loss, so a pass or cancel that arrives after state is saved still closes
        // the dialog.
        viewModel.dismiss.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
        viewModel.clearPin.observe(viewLifecycleOwner) { binding.pinInput.text?.clear() }
        return binding.root
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        // A back press or a touch outside reports the same canceled event as the cancel button.
        viewModel.onCancelButtonClicked()
    }

    companion object {
        private const val ARG_FULLSCREEN = "fullscreen"

        fun newInstance(flowTag: String, flowType: ParentalPinFlowType, config: PinInputDialogConfig, fullscreen: Boolean) =
            ParentalPinDialogFragment().apply {
                // These keys match the view model's constants, which read the values from its
                // SavedStateHandle.
                arguments = bundleOf(
                    ParentalPinDialogViewModel.ARG_FLOW_TAG to flowTag,
                    ParentalPinDialogViewModel.ARG_FLOW_TYPE to flowType,
                    ParentalPinDialogViewModel.ARG_CONFIG to config,
                    ARG_FULLSCREEN to fullscreen
                )
            }
    }
}
