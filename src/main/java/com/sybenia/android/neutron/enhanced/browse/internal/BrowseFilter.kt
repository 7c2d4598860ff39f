/*
 * Immutable value of mgid, title and data source, compared field by field.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

data class BrowseFilter(
    val mgid: String,
    val title: String,
    val dataSource: String
)
