/*
 * Tab layout that builds its tabs from a list of TabData and keeps its own ordered record of added
 * tabs, so focus can later be moved to the selected tab.
 */
package com.sybenia.android.neutron.ds20.ui.tabs

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData

class PaladinTabs : TabLayout {
    private val tabs: MutableList<Tab> = mutableListOf()

    /**
     * Assigning a list, even the same one, removes every tab and rebuilds all of them.
     */
    var tabsData: List<TabData> = listOf()
        set(value) {
            field = value
            populateTabs()
        }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.paladinTabStyle,
    ) : super(context, attrs, defStyleAttr)

    private fun populateTabs() {
        removeAllTabs()

        tabsData.forEach {
            val newTab = newTab()

            setupTab(newTab, it)

            addTab(newTab)
        }
    }

    override fun removeAllTabs() {
        // The removed tabs are detached, so the record of them goes too.
        tabs.clear()
        super.removeAllTabs()
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // Inserting at the same position as the layout keeps the record in the layout's tab order.
        tabs.add(position, tab)
        super.addTab(tab, position, setSelected)
    }

    /**
     * Public so the ViewPager2 binding can set up the tabs it creates in the same way.
     */
    fun setupTab(tab: Tab, it: TabData) {
        tab.text = it.title.get(context.resources)
        tab.contentDescription = it.title.get(context.resources)
        tab.setCustomView(R.layout.paladin_tab_item)
    }

    fun requestFocusOnSelectedTab(): Boolean {
        // Falls back to the first tab when none is selected, and returns false when there are no
        // tabs or the tab has no view.
        val selected = tabs.firstOrNull { it.isSelected } ?: tabs.firstOrNull()
        return selected?.view?.requestFocus() ?: false
    }
}
