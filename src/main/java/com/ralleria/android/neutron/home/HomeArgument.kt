package com.ralleria.android.neutron.home

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfig
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfigHolder
import kotlinx.parcelize.Parcelize

/**
 * The home screen's argument: the cast page-view reporting of the home page.
 */
@Parcelize
data class HomeArgument(
    override val castPageViewReporting: CastPageViewReportingConfig = CastPageViewReportingConfig(
        "content",
        "home",
        "home"
    )
) : CastPageViewReportingConfigHolder, Parcelable
