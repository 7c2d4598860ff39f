/*
 * Wraps one ManageWatchlistItemViewModel for the bindable adapter. By default it pairs the model
 * with the manage_watchlist_item layout and the manageWatchlistItemViewModel binding variable,
 * which is how that layout receives the model.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel
import com.sybenia.android.neutron.manage.watchlist.ui.BR
import com.sybenia.android.neutron.manage.watchlist.ui.R

class ManageWatchlistAdapterItem(
    override val bindableItem: ManageWatchlistItemViewModel,
    override val layoutId: Int = R.layout.manage_watchlist_item,
    override val bindingId: Int = BR.manageWatchlistItemViewModel
) : BindableAdapterItem
