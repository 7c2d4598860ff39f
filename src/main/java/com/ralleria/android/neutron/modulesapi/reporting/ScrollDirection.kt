package com.ralleria.android.neutron.modulesapi.reporting

/**
 * The direction of a list scroll, as scroll measurement reports it.
 */
enum class ScrollDirection {
    START,
    END,
    NONE
}
