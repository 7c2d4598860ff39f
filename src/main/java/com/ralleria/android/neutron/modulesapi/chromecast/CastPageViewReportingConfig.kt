package com.ralleria.android.neutron.modulesapi.chromecast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The page view (funnel, target entity, template) that a cast session reports for the screen it
 * was started from.
 */
@Parcelize
data class CastPageViewReportingConfig(
    val funnel: String,
    val targetEntity: String?,
    val template: String
) : Parcelable
