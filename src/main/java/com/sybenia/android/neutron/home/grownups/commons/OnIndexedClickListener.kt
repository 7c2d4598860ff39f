package com.sybenia.android.neutron.home.grownups.commons

import com.ralleria.android.neutron.modulesapi.home.PositionInfo

/**
 * A click on a card, with the card's place in the module list.
 */
fun interface OnIndexedClickListener {
    fun onClick(position: PositionInfo)
}

/**
 * A click on a card button, with the card's place and the button's text.
 */
fun interface OnIndexedWithTextClickListener {
    fun onClick(position: PositionInfo, text: String)
}

/**
 * A focus change of a card, with the card's place in the module list.
 */
fun interface OnIndexedFocusChangeListener {
    fun onFocusChange(isFocused: Boolean, position: PositionInfo)
}
