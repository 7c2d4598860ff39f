package com.ralleria.android.neutron.modulesapi.mvpd

/** The TV provider's brand shown on a screen; its logo can be tapped. */
interface MvpdBrandingViewModel {
    fun onLogoClicked()

    /** The brand variant for what lies under it: [BrandingType.SECONDARY] over a screen's header image. */
    fun updateMvpdBranding(brandingType: BrandingType)
}
