package com.ralleria.android.neutron.modulesapi.moduleui

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Makes the adapter item that shows one item of a module on the modules screen.
 */
interface ModuleItemFactory {
    fun createAdapterItem(moduleItemConfig: ModuleItemConfig): BindableAdapterItem
}
