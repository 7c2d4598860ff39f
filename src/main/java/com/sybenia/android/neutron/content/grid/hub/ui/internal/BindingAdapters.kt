/*
 * Data-binding adapter that makes a grid hub item layout clickable. Each click passes the item
 * span size from resources to the bound listener.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.sybenia.shared.android.databinding.ListenerUtil

@BindingAdapter("onContentGridHubItemClick")
fun ConstraintLayout._onContentGridHubItemClick(listener: OnContentGridHubItemClick?) {
    // The span size is read at click time. A null listener still installs a click listener, and
    // its clicks then do nothing.
    val newValue = View.OnClickListener {
        listener?.invoke(resources.getInteger(R.integer.content_grid_hub_items_span_size))
    }

    // Replace the click listener only when the tracked one has changed
    val oldValue = ListenerUtil.trackListener(this, R.id.content_grid_hub_on_item_click, newValue)
    // trackListener returns the listener that was stored before under the tag, or null on the
    // first bind.
    if (oldValue !== newValue) {
        if (oldValue != null) {
            setOnClickListener(null)
        }
        setOnClickListener(newValue)
    }
}
