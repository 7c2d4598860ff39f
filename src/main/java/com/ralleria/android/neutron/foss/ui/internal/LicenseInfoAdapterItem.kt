/*
 * Wraps one LicenseInfoViewModel as a list item that a bindable adapter can render.
 */
package com.ralleria.android.neutron.foss.ui.internal

import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel
import com.ralleria.android.neutron.foss.ui.BR
import com.ralleria.android.neutron.foss.ui.R

/**
 * By default the item uses the license_info_item layout and binds the view model to that layout's
 * viewModel variable, but callers may pass other values.
 */
class LicenseInfoAdapterItem(
    override val bindableItem: LicenseInfoViewModel,
    override @get:LayoutRes val layoutId: Int = R.layout.license_info_item,
    override val bindingId: Int = BR.viewModel
) : BindableAdapterItem
