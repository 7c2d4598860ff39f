package com.ralleria.android.neutron.modulesapi.chromecast

/**
 * Holds the page the user is on, which cast reporting names.
 */
interface CastConstantProvider {
    var pageName: Page?

    enum class Page { EMPTY, HOME, DETAILS, VIDEO_PLAYER }
}
