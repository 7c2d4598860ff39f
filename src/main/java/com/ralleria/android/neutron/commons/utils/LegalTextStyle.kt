package com.ralleria.android.neutron.commons.utils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes

/** How the links of a legal text look: their colour, text size and font. */
data class LegalTextStyle(
    @ColorRes val colorRes: Int,
    @DimenRes val textSizeRes: Int,
    @FontRes val fontFamilyRes: Int
)
