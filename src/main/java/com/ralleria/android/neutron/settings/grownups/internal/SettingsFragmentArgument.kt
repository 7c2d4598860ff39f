package com.ralleria.android.neutron.settings.grownups.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationType
import kotlinx.parcelize.Parcelize

/** The grown-ups settings screen's argument: how it was reached, if as a tab. */
@Parcelize
data class SettingsFragmentArgument(val navigationType: NavigationType? = null) : Parcelable
