@file:JvmName("PaladinCheckboxBindingAdaptersKt")

package com.sybenia.android.neutron.ds20.ui.checkbox

import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.util.text.IText

/** Tells [listener] each change of the box's checked state; null leaves the box without one. */
@BindingAdapter("onCheckedChanged")
fun setListener(checkbox: PaladinCheckbox, listener: PaladinCheckbox.OnCheckedChangeListener?) {
    checkbox.onCheckedChangeListener = listener
}

/** The box's label with its in-text links, each placeholder of [text] named in [linkMapping]. */
@BindingAdapter("textWithLink", "linkMapping")
fun _setTextWithLink(checkbox: PaladinCheckbox, text: IText?, linkMapping: Map<String, IText>?) {
    if (text != null) {
        checkbox.setTextWithLinks(text, linkMapping.orEmpty())
    }
}

/** Checks or unchecks the box. */
@BindingAdapter("checked")
fun setChecked(checkbox: PaladinCheckbox, checked: Boolean) {
    checkbox.isChecked = checked
}
