/*
 * Wraps either an Activity or a Fragment behind one launcher, so callers can start activities,
 * optionally for a result, without knowing which host they hold. A StartActivityForResult launcher
 * is registered at construction only when the host implements ComponentForResult, so each
 * component must be built before its host reaches STARTED. A launch for result first runs the
 * host's optional on-launch callback, then uses that launcher or falls back to a plain start. The
 * Factory picks the subclass by argument type.
 */
package com.ralleria.android.auth.commonutil.androidui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

sealed class AndroidUiComponent : ActivityLauncher {

    abstract val activity: Activity
    abstract val onLaunchActivity: (() -> Unit)?

    abstract val resultLauncher: ActivityResultLauncher<Intent>?

    override fun launchActivityForResult(intent: Intent, optionsCompat: ActivityOptionsCompat?) {
        onLaunchActivity?.invoke()
        // With no registered launcher the call falls back to launchActivity, which takes no
        // options, so optionsCompat is dropped on that path.
        resultLauncher?.launch(intent, optionsCompat) ?: launchActivity(intent)
    }

    val context: Context
        get() = activity

    protected fun Lifecycle.checkState() {
        // Passes only while the lifecycle is INITIALIZED or CREATED; at STARTED or RESUMED it
        // throws IllegalStateException, since registerForActivityResult fails on a started host.
        check(currentState < Lifecycle.State.STARTED) {
            "ComponentForResult must be created before STARTED"
        }
    }

    class ActivityUiComponent(override val activity: Activity) : AndroidUiComponent() {

        private val resultCallback = (activity as? ComponentForResult)?.resultCallback

        override val resultLauncher: ActivityResultLauncher<Intent>? = if (resultCallback != null) {
            // A host that is not a FragmentActivity gets no state check and a null launcher even
            // with a callback, so its launches go to startActivity.
            val activityWithLifecycle = (activity as? FragmentActivity)

            activityWithLifecycle?.lifecycle?.checkState()

            activityWithLifecycle?.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                resultCallback
            )
        } else {
            null
        }

        override val onLaunchActivity: (() -> Unit)? =
            (activity as? ComponentWithOnLaunchCallback)?.onLaunchActivityForResult

        override fun launchActivity(intent: Intent) {
            resultLauncher?.launch(intent) ?: activity.startActivity(intent)
        }

        override fun launchActivityIfPossible(intent: Intent) {
            // resolveActivity is null when no installed app handles the intent, in which case
            // nothing is launched and nothing is reported.
            if (intent.resolveActivity(activity.packageManager) != null) {
                launchActivity(intent)
            }
        }
    }

    class FragmentUiComponent(val fragment: Fragment) : AndroidUiComponent() {
        /**
         * requireActivity is evaluated on every access and throws while the fragment is not
         * attached.
         */
        override val activity: FragmentActivity
            get() = fragment.requireActivity()

        private val resultCallback = (fragment as? ComponentForResult)?.resultCallback

        override val resultLauncher: ActivityResultLauncher<Intent>? =
            if (resultCallback != null) {
                fragment.lifecycle.checkState()
                fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    resultCallback
                )
            } else {
                null
            }

        override val onLaunchActivity: (() -> Unit)? =
            (fragment as? ComponentWithOnLaunchCallback)?.onLaunchActivityForResult

        override fun launchActivity(intent: Intent) {
            resultLauncher?.launch(intent) ?: fragment.startActivity(intent)
        }

        override fun launchActivityIfPossible(intent: Intent) {
            if (intent.resolveActivity(activity.packageManager) != null) {
                launchActivity(intent)
            }
        }
    }

    companion object Factory {
        @JvmStatic
        fun create(activity: Activity): AndroidUiComponent =
            ActivityUiComponent(activity)

        @JvmStatic
        fun create(fragment: Fragment): AndroidUiComponent =
            FragmentUiComponent(fragment)
    }

}
