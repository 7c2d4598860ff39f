package com.ralleria.android.neutron.modulesapi.mvpd

/** The TV provider's brand shown on a screen; its logo can be tapped. */
interface MvpdBrandingViewModel {
    fun onLogoClicked()
}
