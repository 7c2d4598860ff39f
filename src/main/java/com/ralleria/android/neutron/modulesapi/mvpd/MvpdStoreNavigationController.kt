package com.ralleria.android.neutron.modulesapi.mvpd

/** Opens the application store when a screen's TV provider brand asks for it. */
interface MvpdStoreNavigationController {
    fun observe(viewModel: MvpdBrandingViewModel)
}
