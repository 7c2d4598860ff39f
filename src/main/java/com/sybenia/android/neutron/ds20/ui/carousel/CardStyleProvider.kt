package com.sybenia.android.neutron.ds20.ui.carousel

import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.ds20.ui.R

/** The card size of a carousel: the layouts of its cards and of its trailing link card. */
enum class CardStyleProvider(@LayoutRes val itemLayoutRes: Int, @LayoutRes val linkLayoutRes: Int) {
    S(R.layout.paladin_carousel_item_s, R.layout.paladin_carousel_item_link_s),
}
