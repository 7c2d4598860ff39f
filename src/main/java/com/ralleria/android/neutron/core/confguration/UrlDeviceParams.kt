/*
 * Adds the resolved device type as the deviceType query parameter.
 */
package com.ralleria.android.neutron.core.confguration

import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import java.util.Locale
import javax.inject.Inject

/** The kind of device (phone, tablet, tv). */
internal class UrlDeviceParams @Inject constructor(
    private val deviceTypeResolver: DeviceTypeResolver
) : NeutronUrlConfiguration.AdditionalParamProvider {
    /**
     * The enum name is lowercased under Locale.ROOT, so TABLET becomes tablet whatever the device
     * language.
     */
    override val params: Map<String, String>
        get() = mapOf("deviceType" to deviceTypeResolver.getDeviceType().name.lowercase(Locale.ROOT))
}
