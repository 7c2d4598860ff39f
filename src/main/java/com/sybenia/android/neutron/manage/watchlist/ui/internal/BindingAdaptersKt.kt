/*
 * Adds a data-binding attribute that turns clicks on a manage-watchlist row into calls of the
 * item-click listener, passing the span size read from resources.
 */
@file:JvmName("BindingAdaptersKt")

package com.sybenia.android.neutron.manage.watchlist.ui.internal

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.sybenia.android.neutron.manage.watchlist.ui.R
import com.sybenia.shared.android.databinding.ListenerUtil

@BindingAdapter("onManageWatchlistItemClick")
fun ConstraintLayout._onManageWatchlistItemClick(listener: OnManageWatchlistItemClick?) {
    val newValue = View.OnClickListener {
        // A null listener still installs a click handler, and that handler then does nothing.
        listener?.invoke(resources.getInteger(R.integer.manage_watchlist_items_span_size))
    }
    val oldValue = ListenerUtil.trackListener(
        this,
        R.id.manage_watchlist_on_item_click,
        newValue
    )
    if (oldValue !== newValue) {
        if (oldValue != null) {
            setOnClickListener(null)
        }
        setOnClickListener(newValue)
    }
}
