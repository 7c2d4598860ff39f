package com.ralleria.android.neutron.moduleui

import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.ralleria.android.neutron.moduleui.ui.ModuleAdapterItem

/** The adapter of the modules screen's rows: each row binds its module view model to R.layout.module. */
class ModuleRecyclerViewAdapter(
    builder: BindingRecyclerViewAdapter.Builder<ModuleAdapterItem>
) : BindingRecyclerViewAdapter<ModuleAdapterItem>(builder)
