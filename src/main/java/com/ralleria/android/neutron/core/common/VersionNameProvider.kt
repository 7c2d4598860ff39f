package com.ralleria.android.neutron.core.common

import com.ralleria.android.neutron.commons.AppLocalConfig
import javax.inject.Inject

/** This build's version name, as the feeds are asked for it. */
class VersionNameProvider @Inject constructor(private val appLocalConfig: AppLocalConfig) {
    val versionName: String get() = appLocalConfig.appVersionName
}
