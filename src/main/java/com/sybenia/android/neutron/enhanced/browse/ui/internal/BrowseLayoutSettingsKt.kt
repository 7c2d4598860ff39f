/*
 * Span taken by each non-header item in the browse grid.
 */
@file:JvmName("BrowseLayoutSettingsKt")

package com.sybenia.android.neutron.enhanced.browse.ui.internal

const val MIM_SPAN_SIZE = 1
