package com.ralleria.android.neutron.module

import com.sybenia.android.neutron.bindableadapter.ViewTypeHandler

/**
 * A home module's view type is its own: row modules take it from their strategy (size), the
 * others from their layout.
 */
class ModuleViewTypeHandler : ViewTypeHandler<HomeModuleAdapterItem> {
    override fun getViewType(item: HomeModuleAdapterItem): Int = item.viewType
}
