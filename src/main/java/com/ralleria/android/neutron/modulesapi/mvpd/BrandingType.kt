package com.ralleria.android.neutron.modulesapi.mvpd

/** The variant of the TV provider's brand: the screen's own colours, or over its header image. */
enum class BrandingType {
    PRIMARY,
    SECONDARY
}
