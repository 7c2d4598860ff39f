package com.sybenia.android.neutron.manage.watchlist.internal

/**
 * The selection box of a watchlist item: hidden outside edit mode, else checked or not.
 */
enum class CheckboxState(val isCheckboxvisible: Boolean, val isChecked: Boolean) {
    HIDDEN(false, false),
    UNCHECKED(true, false),
    CHECKED(true, true)
}
