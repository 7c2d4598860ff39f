/*
 * Adds the build's version code as the appVersionCode query parameter.
 */
package com.ralleria.android.neutron.core.confguration

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import javax.inject.Inject

/** This build's version code. */
internal class UrlVersionParams @Inject constructor(
    private val appLocalConfig: AppLocalConfig
) : NeutronUrlConfiguration.AdditionalParamProvider {
    /**
     * The numeric code is sent as decimal text and read again on each access.
     */
    override val params: Map<String, String>
        get() = mapOf("appVersionCode" to appLocalConfig.appVersionCode.toString())
}
