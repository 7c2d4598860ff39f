package com.sybenia.android.neutron.ds20.ui.textlink

/** Told the key of the in-text link that the user tapped (a placeholder name without braces). */
fun interface OnLinkClickListener {
    fun onLinkClicked(link: String)
}
