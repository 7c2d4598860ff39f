package com.sybenia.android.neutron.ds20.ui.table.logo

/** The cell look of a logo grid, in the order of the `logoGridAspectType` attr's values. */
enum class PaladinLogoGridType {
    UI01,
    UI02,
    IMG,
}
