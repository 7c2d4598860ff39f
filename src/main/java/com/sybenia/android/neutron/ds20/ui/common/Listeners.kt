package com.sybenia.android.neutron.ds20.ui.common

import android.view.View
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton

/** A click with nothing to tell: a link, a close button, a card. */
fun interface ClickListener {
    fun onClick()
}

/** A click on the item at [position] of a list view (carousel card, logo cell, filter). */
fun interface OnItemClickListener {
    fun onItemClick(position: Int)
}

/** An event with no payload, such as a toast being dismissed. */
fun interface GenericEventListener {
    fun onEventOccurred()
}

/** Tells whether a view has gained or lost focus. */
fun interface OnViewFocusChangeListener {
    fun onChange(hasFocus: Boolean)
}

/** A click on a button, told with the button's text. */
fun interface OnViewWithTextClickListener {
    fun onClick(text: String)

    /** Reads the clicked button's text and hands it on. */
    fun onClick(view: View) = onClick((view as PaladinButton).text.toString())
}
