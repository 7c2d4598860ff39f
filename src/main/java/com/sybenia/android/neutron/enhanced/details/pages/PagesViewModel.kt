package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData
import javax.inject.Inject

/**
 * pages and tabsData are built once, at construction, from the injected provider.
 */
open class PagesViewModel @Inject constructor(
    pagesProvider: PagesProvider
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Contains all pages that need to be displayed on the screen. Their order
     * of appearance is the same order as here.
     */
    val pages: List<PageViewModel> = pagesProvider.pages()

    /**
     * Contains data for tabs, one per page.
     */
    val tabsData: List<TabData> = pages.map { TabData(it.title) }

    /**
     * This view model creates and holds the pages, so each page is cleared here along with it.
     */
    override fun onCleared() {
        super.onCleared()
        pages.forEach {
            it.onCleared()
        }
    }
}
