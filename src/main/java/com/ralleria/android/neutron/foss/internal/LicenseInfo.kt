package com.ralleria.android.neutron.foss.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [Parcelable] representation of license data.
 */
@Parcelize
data class LicenseInfo(val artifactName: String, val licenseText: String) : Parcelable
