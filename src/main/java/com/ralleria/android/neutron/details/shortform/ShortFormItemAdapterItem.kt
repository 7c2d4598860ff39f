/*
 * Adapter item for one clip: it binds as viewModel into the short-form item layout, shows the
 * model's title and, on click, hands its wrapped content to the callback.
 */
package com.ralleria.android.neutron.details.shortform

import com.ralleria.android.neutron.details.BR
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.R
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.title

/** A clip of the extras page: its title; a click plays it. */
class ShortFormItemAdapterItem(
    model: CoreModel,
    private val onClick: (CoreModel) -> Unit
) : PageItemAdapterItem.Content<CoreModel>(model) {

    val title: String = model.title

    override val bindingId: Int = BR.viewModel

    override val layoutId: Int = R.layout.view_short_form_item

    fun onClicked() = onClick(content)
}
