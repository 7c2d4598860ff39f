package com.sybenia.android.neutron.ds20.ui.model.table

/** A logo cell's content: the brand's [name] (its accessible name) and its image [url]. */
data class Logo(val name: String, val url: String)
