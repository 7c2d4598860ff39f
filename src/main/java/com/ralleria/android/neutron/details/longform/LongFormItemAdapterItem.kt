package com.ralleria.android.neutron.details.longform

import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.details.BR
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.description
import com.quadafen.playplex.main.model.duration
import com.quadafen.playplex.main.model.episodeNumber
import com.quadafen.playplex.main.model.title

/** A long-form video of a page (an episode, a movie's feature): its title, description and length; a click plays it. */
class LongFormItemAdapterItem(
    model: CoreModel,
    private val onClick: (CoreModel) -> Unit
) : PageItemAdapterItem.Content<CoreModel>(model) {

    /** "2. Rainy Day Race" for an episode that has a number, else the title alone. */
    val title: String = model.episodeNumber?.takeIf { it.isNotBlank() }?.let { "$it. ${model.title}" } ?: model.title

    val description: String = model.description

    val duration: IText = if (model.duration > 0) DurationFormatter.formatToHoursAndMinutesLabel(model.duration) else Text.empty()

    override val bindingId: Int = BR.viewModel

    override val layoutId: Int = R.layout.view_long_form_item

    fun onClicked() = onClick(content)
}
