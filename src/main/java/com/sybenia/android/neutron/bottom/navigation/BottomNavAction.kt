package com.sybenia.android.neutron.bottom.navigation

import com.ralleria.android.neutron.commons.R as CommonsR

/**
 * A tap on a bottom navigation item: [index] is the item's place in the bar, [destinationId] the
 * destination it opens (null when it opens no destination of the bar's graph, so a tap always
 * navigates).
 */
sealed class BottomNavAction(val index: Int, val destinationId: Int?) {
    class ClickHome(index: Int) : BottomNavAction(index, CommonsR.id.home_fragment)
    class ClickSearch(index: Int) : BottomNavAction(index, CommonsR.id.search_content_fragment)
    class ClickWatchlist(index: Int) : BottomNavAction(index, CommonsR.id.manage_watchlist_fragment)
    class ClickSettings(index: Int) : BottomNavAction(index, CommonsR.id.settings_fragment)
    class ClickAccount(index: Int) : BottomNavAction(index, CommonsR.id.premium_settings_fragment)
    class ClickPrivacy(index: Int) : BottomNavAction(index, CommonsR.id.bala_legal_fragment)
    class ClickGrownups(index: Int) : BottomNavAction(index, null)
    class ClickBrowse(index: Int) : BottomNavAction(index, CommonsR.id.browse_fragment)
    class ClickEnhancedBrowse(index: Int) : BottomNavAction(index, CommonsR.id.enhanced_browse_fragment)
    class ClickEnhancedLiveTV(index: Int) : BottomNavAction(index, CommonsR.id.enhanced_live_tv_fragment)
}
