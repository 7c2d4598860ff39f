package com.sybenia.playplex.databinding.viewpager

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val tabMediators = WeakHashMap<ViewPager2, WeakReference<TabLayoutMediator>>()

/**
 * Shows [items] as pages through the adapter that [binder] makes (once per binder) and links
 * [tabLayout] to the pages; [configureTab] sets up the tab of each position. A null binder leaves
 * the pager as it is.
 */
@Suppress("UNCHECKED_CAST")
fun <Item : BindableAdapterItem> ViewPager2.bind(
    binder: BindingRecyclerViewBinder<Item>?,
    items: List<Item>?,
    tabLayout: TabLayout,
    smoothScroll: Boolean,
    configureTab: (TabLayout.Tab, Int) -> Unit
) {
    binder ?: return
    val current = (adapter as? BindingRecyclerViewAdapter<Item>)?.takeIf { it.binder === binder }
    val bindingAdapter = current ?: binder.createAdapter().also {
        tabMediators.remove(this)?.get()?.detach()
        adapter = it
    }
    bindingAdapter.setItems(items.orEmpty())
    if (current == null) {
        tabMediators[this] = WeakReference(TabLayoutMediator(tabLayout, this, true, smoothScroll) { tab, position ->
            configureTab(tab, position)
        }.apply { attach() })
    }
}
