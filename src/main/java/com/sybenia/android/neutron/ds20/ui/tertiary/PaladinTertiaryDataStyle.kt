package com.sybenia.android.neutron.ds20.ui.tertiary

/** How tertiary data items are set apart: by separators or each in its own container. In the order of the `style` attr's values. */
enum class PaladinTertiaryDataStyle {
    DIVIDERS,
    CONTAINERS,
}

/** Whether tertiary data sits on a plain UI background or over an image. In the order of the `type` attr's values. */
enum class PaladinTertiaryDataType {
    UI,
    IMG,
}
