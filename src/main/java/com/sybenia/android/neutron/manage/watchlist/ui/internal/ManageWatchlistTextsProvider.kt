package com.sybenia.android.neutron.manage.watchlist.ui.internal

import com.sybenia.android.neutron.manage.watchlist.ui.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/** Texts of the manage-watchlist screen that are put together from several resources. */
object ManageWatchlistTextsProvider {

    /** The empty watchlist's subtitle, naming the brand. */
    @JvmStatic
    fun getEmptySubtitle(): IText = Text.of(R.string.manage_watchlist_empty_subtitle, "brand" to R.string.manage_watchlist_brand_name)
}
