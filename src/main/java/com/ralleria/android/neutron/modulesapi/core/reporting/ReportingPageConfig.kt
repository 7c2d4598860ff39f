package com.ralleria.android.neutron.modulesapi.core.reporting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The names that a screen's page views report: the page, its type and the page of its success. */
@Parcelize
data class ReportingPageConfig(
    val pageName: String,
    val pageType: String,
    val successPageName: String? = null
) : Parcelable
