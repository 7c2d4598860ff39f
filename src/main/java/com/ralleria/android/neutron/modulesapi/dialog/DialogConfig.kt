/*
 * Parcelable bundle of a dialog tag, its UI settings and its reporting settings, which default to
 * ReportConfig.None.
 */
package com.ralleria.android.neutron.modulesapi.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogConfig(
    val tag: String,
    val uiConfig: DialogUiConfig,
    val reportConfig: ReportConfig = ReportConfig.None,
) : Parcelable
