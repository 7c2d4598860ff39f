/*
 * Adds list-view pieces to LicensesMenuViewModel: a binder, and the licence list wrapped as
 * adapter items.
 */
package com.ralleria.android.neutron.foss.ui.internal

import androidx.lifecycle.map
import com.ralleria.android.neutron.foss.internal.usecase.GetLicensesInfoUseCase
import com.ralleria.android.neutron.foss.internal.viewmodel.LicensesMenuViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The licence list as rows of the list view. */
@HiltViewModel
class BindableLicensesMenuViewModel @Inject constructor(
    getLicensesInfoUseCase: GetLicensesInfoUseCase
) : LicensesMenuViewModel(getLicensesInfoUseCase) {

    /**
     * One binder per view model, kept across rebinds of the list.
     */
    val binder = BindingRecyclerViewBinder<LicenseInfoAdapterItem>()

    /**
     * On each value of licenseInfo, map wraps the whole list again in new LicenseInfoAdapterItem
     * objects. It emits only while items is observed, which the binding does.
     */
    val items = licenseInfo.map { list -> list.map { LicenseInfoAdapterItem(it) } }
}
