/*
 * Data binding adapter for DialogView's dialogConfig and dialogViewModel attributes. Because
 * requireAll is false, either attribute can be bound alone, and the missing one is set to null.
 */
@file:JvmName("DialogViewKt")

package com.ralleria.android.neutron.commons.ui

import androidx.databinding.BindingAdapter
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig

@BindingAdapter(value = ["dialogConfig", "dialogViewModel"], requireAll = false)
fun DialogView.bind(dialogConfig: DialogConfig? = null, dialogViewModel : SimpleDialogViewModel? = null) {
    config = dialogConfig
    viewModel = dialogViewModel
}
