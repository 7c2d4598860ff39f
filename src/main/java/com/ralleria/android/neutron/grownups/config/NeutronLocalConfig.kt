/*
 * Supplies fixed app identity, version and build-type values through AppLocalConfig, marking this
 * build as a release.
 */
package com.ralleria.android.neutron.grownups.config

import androidx.annotation.StringRes
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.grownups.R

class NeutronLocalConfig : AppLocalConfig {

    override val applicationId: String = "com.ralleria.mtvplus"

    override val appVersionName: String = "119.103.0"

    override val appVersionCode: Int = 172821060

    override val mainRStringClass: Class<*> = R.string::class.java

    @StringRes
    override val appNameRes: Int = R.string.release_app_name

    override val isRelease: Boolean = true

    /**
     * These three flags are var with private setters, but nothing in this class assigns them, so
     * they stay false.
     */
    override var isDebug: Boolean = false
        private set

    override var isBeta: Boolean = false
        private set

    override var isKidsApp: Boolean = false
        private set

    override val isOnCI: Boolean = true

    override val deepLinkBrandScheme: String = "mtvplayuk"
}
