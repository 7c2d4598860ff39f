/*
 * Navigation argument for the home screen, passed as a Parcelable, that also supplies cast
 * page-view reporting settings. By default these come from three fixed strings unless the caller
 * passes its own config.
 */
package com.ralleria.android.neutron.home

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfig
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeHostArgument(
    override val castPageViewReporting: CastPageViewReportingConfig = CastPageViewReportingConfig(
        "content",
        "home",
        "home"
    )
) : CastPageViewReportingConfigHolder, Parcelable
