package com.ralleria.android.neutron.modulesapi.legalsettings

import androidx.fragment.app.Fragment

/**
 * Gives the fragment its [PolicyTitlesViewModel].
 */
fun interface PolicyTitlesViewModelProvider {
    operator fun invoke(fragment: Fragment): PolicyTitlesViewModel
}
