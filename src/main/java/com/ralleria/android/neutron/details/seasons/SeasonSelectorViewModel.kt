/*
 * Builds the season picker of a details screen from one item view model per season, each handing
 * its clicks to the callback given to the selector. Each item keeps its own selected flag in
 * LiveData, and select rewrites all of the flags at once. The Factory wraps the constructor so
 * that the seasons and the callback can be supplied at runtime.
 */
package com.ralleria.android.neutron.details.seasons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.details.BR
import com.ralleria.android.neutron.details.R
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.Season
import javax.inject.Inject

/** The seasons of a series to choose from; [select] marks the one shown, a click goes to [onSeasonClicked]. */
class SeasonSelectorViewModel(
    seasons: List<Season>,
    private val onSeasonClicked: (Season) -> Unit
) {
    val items: List<SeasonItemViewModel> = seasons.map { SeasonItemViewModel(it, onSeasonClicked) }

    val binder = BindingRecyclerViewBinder<SeasonItemViewModel>()

    fun select(season: Season) {
        // Every item is set, so the old mark clears; the match uses Season's equals, and a season
        // equal to no item leaves all of them unselected.
        items.forEach { it.setSelected(it.season == season) }
    }

    class Factory @Inject constructor() {
        fun create(seasons: List<Season>, onSeasonClicked: (Season) -> Unit) =
            SeasonSelectorViewModel(seasons, onSeasonClicked)
    }
}

/** One season of the selector: "Season 2", selected or not. */
class SeasonItemViewModel(
    val season: Season,
    private val onClick: (Season) -> Unit
) : BindableAdapterItem {

    val title: IText = Text.of(R.string.details_season_with_number, "number" to season.seasonNumber.toString())

    private val _selected = MutableLiveData(false)
    val selected: LiveData<Boolean> = _selected

    override val bindingId: Int = BR.viewModel

    override val layoutId: Int = R.layout.season_item

    fun setSelected(selected: Boolean) {
        _selected.value = selected
    }

    fun onClicked() = onClick(season)
}
