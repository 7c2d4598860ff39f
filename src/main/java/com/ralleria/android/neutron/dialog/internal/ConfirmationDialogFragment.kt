/*
 * A dialog fragment that builds an alert from the DialogConfig in its arguments, which the
 * framework restores on recreation, and posts each answer under the config's tag to the shared
 * bus. newInstance is the only shown way to set that argument; config reads it lazily, and the
 * non-null assertion throws if it is missing.
 */
package com.ralleria.android.neutron.dialog.internal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Shows a [DialogConfig] as an alert and posts the user's answer on the [DialogEventBus]. */
@AndroidEntryPoint(DialogFragment::class)
class ConfirmationDialogFragment : Hilt_ConfirmationDialogFragment() {

    @Inject lateinit var dialogEventBus: DialogEventBus

    private val config: DialogConfig by lazy { requireArguments().getParcelable<DialogConfig>(ARG_CONFIG)!! }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ui = config.uiConfig
        // Set on the fragment, so back press and outside touch cancel the dialog only when the
        // config allows it.
        isCancelable = ui.cancelable
        return AlertDialog.Builder(requireContext()).apply {
            ui.title?.let { setTitle(it.get(resources)) }
            ui.message?.let { setMessage(it.get(resources)) }
            // A button is added only when its text is set.
            ui.positiveButtonText?.let { text ->
                setPositiveButton(text.get(resources)) { _, _ -> post(ConfirmationDialogEvent.PositiveButtonClickedEvent) }
            }
            ui.negativeButtonText?.let { text ->
                setNegativeButton(text.get(resources)) { _, _ -> post(ConfirmationDialogEvent.NegativeButtonClickedEvent) }
            }
        }.create()
    }

    /**
     * A button click dismisses without canceling, so one answer posts one event.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        post(ConfirmationDialogEvent.DialogCanceledEvent)
    }

    private fun post(event: ConfirmationDialogEvent) = dialogEventBus.post(config.tag, event)

    companion object {
        private const val ARG_CONFIG = "ARG_DIALOG_CONFIG"

        fun newInstance(config: DialogConfig) = ConfirmationDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CONFIG, config) }
        }
    }
}
