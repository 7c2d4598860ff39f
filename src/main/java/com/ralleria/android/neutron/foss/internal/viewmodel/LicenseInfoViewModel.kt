package com.ralleria.android.neutron.foss.internal.viewmodel

import com.ralleria.android.neutron.foss.internal.LicenseInfo

/** A row of the licence list: the library's name, opening its licence when clicked. */
class LicenseInfoViewModel(val artifactName: String, private val onClicked: () -> Unit) {
    fun onClick() = onClicked()
}

fun LicenseInfo.toViewModel(onClick: () -> Unit) = LicenseInfoViewModel(artifactName, onClick)
