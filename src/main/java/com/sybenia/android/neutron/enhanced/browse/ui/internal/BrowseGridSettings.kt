package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.annotation.DimenRes

/** The side margins of the browse list in its grid (single) layout. */
data class BrowseGridSettings(
    @DimenRes val startMarginRes: Int,
    @DimenRes val endMarginRes: Int
)
