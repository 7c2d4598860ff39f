/*
 * Adds a store query parameter whose text comes from string resources, chosen by
 * hardwareConfig.isRunningOnAmazonDevice.
 */
package com.ralleria.android.neutron.core.confguration

import android.content.res.Resources
import com.sybenia.shared.android.device.HardwareConfig
import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import com.ralleria.android.neutron.core.R
import javax.inject.Inject

/** The app store whose feeds the app reads: Amazon's on Amazon devices, Google's elsewhere. */
internal class StoreUrlParams @Inject constructor(
    private val resources: Resources,
    private val hardwareConfig: HardwareConfig
) : NeutronUrlConfiguration.AdditionalParamProvider {
    /**
     * Recomputed on each read; the key is always store, and only the chosen resource varies.
     */
    override val params: Map<String, String>
        get() = mapOf(
            "store" to resources.getString(
                if (hardwareConfig.isRunningOnAmazonDevice) R.string.config_feeds_store_amazon
                else R.string.config_feeds_store_google
            )
        )
}
