package com.sybenia.android.neutron.ds20.ui.pagination.adapter

/** One pagination dot: its [index] and whether it is the selected page. */
data class Dot(val index: Int, var isSelected: Boolean)
