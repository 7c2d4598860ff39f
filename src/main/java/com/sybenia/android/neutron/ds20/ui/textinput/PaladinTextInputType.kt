package com.sybenia.android.neutron.ds20.ui.textinput

/** The surface a text input sits on, in the order of the `aspectType` attr's values. */
enum class PaladinTextInputType {
    UI01,
    UI02,
}
