package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.shared.android.util.text.IText

/** What the details page of the enhanced details shows: each section's text and whether it shows. */
data class DetailsPageState(
    val aboutVisible: Boolean,
    val aboutText: IText,
    val genresVisible: Boolean,
    val genresText: IText,
    val guidanceVisible: Boolean,
    val guidanceText: IText,
    val castVisible: Boolean,
    val castText: IText,
)
