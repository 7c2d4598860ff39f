/*
 * Data-binding adapter that attaches a ViewPager2 to PaladinTabs through the bind helper, and sets
 * up each tab from the TabData at the same position; it applies only when all five attributes are
 * set.
 */
@file:JvmName("PaladinTabsKt")

package com.sybenia.android.neutron.ds20.ui.tabs

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.databinding.viewpager.bind

@BindingAdapter(
    "android:binder",
    "android:items",
    "app:paladinTabs",
    "app:tabsData",
    "app:smoothScroll",
    requireAll = true,
)
fun <Item : BindableAdapterItem> ViewPager2.bindPaladinTabs(
    binder: BindingRecyclerViewBinder<Item>?,
    items: List<Item>?,
    paladinTabs: PaladinTabs,
    tabsData: List<TabData>,
    smoothScroll: Boolean = true,
) {
    // tabsData needs an entry for every pager position, or the index lookup throws.
    bind(binder, items, paladinTabs, smoothScroll) { tab, position ->
        paladinTabs.setupTab(tab, tabsData[position])
    }
}
