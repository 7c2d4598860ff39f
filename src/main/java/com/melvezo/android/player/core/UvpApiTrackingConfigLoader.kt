/*
 * Passes a tracking configuration string, context and Tealium options to the shared UVPAPI
 * instance, keeping no state; by default the Tealium flag is false and the regex is null.
 */
package com.melvezo.android.player.core

import android.content.Context
import com.galsavio.android.uvp.player.uvp_api.UVPAPI

class UvpApiTrackingConfigLoader {
    companion object {

        fun loadTrackersConfiguration(configuration: String,
                                      isTealiumFlag: Boolean = false,
                                      tealiumRegEx: String? = null,
                                      context: Context) {
            UVPAPI.getInstance().loadTrackingConfiguration(configuration,
                    context, isTealiumFlag, tealiumRegEx)
        }
    }
}
