/*
 * App-wide holder of the lockout flag, which a wrong answer sets and the controllers read before
 * each show. It also builds the error dialog shown while the flag is set. The flag lives only in
 * this object's field, and nothing here clears it.
 */
package com.ralleria.android.neutron.agegate.ui.internal

import com.ralleria.android.neutron.agegate.ui.R
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockoutFactory
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject
import javax.inject.Singleton

/** The gate stays locked out for the rest of the app's run once it is answered wrong. */
@Singleton
internal class AgeGateLockoutFactoryImpl @Inject constructor() : AgeGateLockoutFactory {

    /**
     * Volatile, so a value written on one thread is seen by reads on another. Only lockOut can
     * write it, through the private setter.
     */
    @Volatile
    override var isLockedOut: Boolean = false
        private set

    /**
     * Calling this again leaves the flag set.
     */
    override fun lockOut() {
        isLockedOut = true
    }

    /**
     * Builds a new config on each call. The message joins the help text, e-mail, phone and website
     * strings with newlines, one per line, and the only button is the platform's OK.
     */
    override fun create() = DialogConfig(
        tag = LOCKOUT_DIALOG_TAG,
        uiConfig = DialogUiConfig(
            style = DialogStyle.Error,
            title = Text.of(R.string.age_gate_lockout_title),
            message = Text.of(
                listOf(
                    Text.of(R.string.age_gate_lockout_help_message),
                    Text.of(R.string.age_gate_brand_email),
                    Text.of(R.string.age_gate_brand_phone),
                    Text.of(R.string.age_gate_brand_support_website)
                ),
                "\n"
            ),
            positiveButtonText = Text.of(android.R.string.ok)
        )
    )

    companion object {
        // The dialog navigator receives this tag along with the config.
        const val LOCKOUT_DIALOG_TAG = "age_gate_lockout"
    }
}
