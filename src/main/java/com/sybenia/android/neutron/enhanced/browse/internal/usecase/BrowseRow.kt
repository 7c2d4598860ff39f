/*
 * Holds a row's items and a flag taken from the feed's next-page metadata.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

import com.quadafen.playplex.main.model.CoreModel

class BrowseRow(
    val items: List<CoreModel>,
    val hasMore: Boolean
)
