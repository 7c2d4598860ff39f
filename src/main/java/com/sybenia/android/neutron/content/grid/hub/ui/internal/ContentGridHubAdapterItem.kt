/*
 * Wraps a ContentGridHubItemViewModel as a BindableAdapterItem. It defaults to the grid hub item
 * layout and its contentGridHubItemViewModel binding variable, so callers normally pass only the
 * view model.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel
import com.sybenia.android.neutron.content.grid.hub.ui.BR
import com.sybenia.android.neutron.content.grid.hub.ui.R

class ContentGridHubAdapterItem(
    override val bindableItem: ContentGridHubItemViewModel,
    @LayoutRes override val layoutId: Int = R.layout.content_grid_hub_item,
    override val bindingId: Int = BR.contentGridHubItemViewModel
) : BindableAdapterItem
