/*
 * Adds the dev settings' auth environment as the authEnvironment query parameter.
 */
package com.ralleria.android.neutron.core.confguration

import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import com.ralleria.android.neutron.core.settings.NeutronDevSettings
import java.util.Locale
import javax.inject.Inject

/** The sign-in environment that the feeds must match. */
internal class UrlAuthParams @Inject constructor(
    private val devSettings: NeutronDevSettings
) : NeutronUrlConfiguration.AdditionalParamProvider {
    /**
     * Locale.ROOT keeps the lowercasing independent of the device language, so the enum name maps
     * the same way on every device.
     */
    override val params: Map<String, String>
        get() = mapOf("authEnvironment" to devSettings.getAuthEnvironment().name.lowercase(Locale.ROOT))
}
