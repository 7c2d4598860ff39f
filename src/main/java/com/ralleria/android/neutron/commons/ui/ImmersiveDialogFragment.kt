/*
 * A DialogFragment base that gives its dialog the same system bar look as the host activity. On
 * attach it saves the activity's system bar appearance on API 30 and above, or its
 * systemUiVisibility flags below that, and on resume it copies them onto the dialog window. The
 * dialog is created not focusable and is made focusable in onResume. While the fragment is
 * resumed, each keyboard-closed event restores the saved flags to the activity and applies them to
 * the dialog again. onPause stops listening, and onDetach gives the activity back its saved flags.
 */
package com.ralleria.android.neutron.commons.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsController
import androidx.fragment.app.DialogFragment
import com.sybenia.shared.android.ktx.makeFocusable
import com.sybenia.shared.android.ktx.makeNotFocusable
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class ImmersiveDialogFragment : DialogFragment() {

    private var keyboardDisposable: Disposable? = null
    /**
     * Null when the window or insets controller could not be read. On API 30 and above, both
     * restore and apply then do nothing.
     */
    private var activityUiFlags: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rememberOriginalSystemUiVisibilityOfActivity()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The dialog becomes focusable again in onResume, before the activity's flags are
            // copied onto it.
            makeNotFocusable()
        }
    }

    override fun onResume() {
        super.onResume()

        dialog!!.makeFocusable()
        applySystemUiVisibilityOfActivity()

        // Subscribed in every onResume and disposed in onPause, so only one subscription is active
        // at a time.
        keyboardDisposable = requireActivity().keyboardStatusObservable()
            .subscribe {
                if (it == KeyboardStatus.CLOSED) {
                    // The activity gets its saved flags back first, then the dialog copies them
                    // again.
                    restoreSystemUiVisibilityOfActivity()
                    applySystemUiVisibilityOfActivity()
                }
            }
    }

    override fun onPause() {
        keyboardDisposable?.dispose()

        super.onPause()
    }

    override fun onDetach() {
        // Leaves the activity with the bar state it had when the fragment attached.
        restoreSystemUiVisibilityOfActivity()

        super.onDetach()
    }

    @Suppress("DEPRECATION")
    private fun rememberOriginalSystemUiVisibilityOfActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activityUiFlags = requireActivity().insetsController()?.systemBarsAppearance
        } else {
            activityUiFlags = requireActivity().window?.decorView?.systemUiVisibility
        }
    }

    @Suppress("DEPRECATION")
    private fun restoreSystemUiVisibilityOfActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activityUiFlags?.let {
                // The mask covers every bit, so bits absent from the saved value are cleared and
                // the saved appearance is restored exactly.
                requireActivity().insetsController()
                    ?.setSystemBarsAppearance(it, -1)
            }
        } else {
            activityUiFlags?.let {
                requireActivity().window.decorView.systemUiVisibility = it
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun applySystemUiVisibilityOfActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activityUiFlags?.let { dialog?.window?.insetsController?.setSystemBarsAppearance(it, -1) }
        } else {
            // Below API 30, the saved flags are written directly onto the dialog's decor view.
            dialog!!.window!!.decorView.systemUiVisibility = activityUiFlags!!
        }
    }

    private fun Activity.insetsController(): WindowInsetsController? {
        // Any exception while reading the controller is logged and turned into null, so callers
        // only ever see a controller or null.
        val windowInsetsController = try {
            window?.insetsController
        } catch (e: Exception) {
            Timber.e(e, "Error in getting insetsController")
            null
        }

        return windowInsetsController
    }
}
