package com.ralleria.android.neutron.search.internal

/** A row of plain text, such as a suggestion, that does something when clicked. */
class SearchSimpleTextItemViewModel(
    val text: String,
    private val onClick: () -> Unit
) {
    fun onClick() = onClick.invoke()
}
