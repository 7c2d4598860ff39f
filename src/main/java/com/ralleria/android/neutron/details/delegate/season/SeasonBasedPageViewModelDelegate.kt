package com.ralleria.android.neutron.details.delegate.season

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.PageItemsPagedListFactory
import com.ralleria.android.neutron.details.delegate.BasePageViewModelDelegate
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.pageinfo.Page
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * A page of a series' seasons: loads the seasons, offers them in a season selector and shows the
 * items of the selected one (its episodes, or its clips on the extras page). The first season shows until
 * the screen's shared state selects another (the quick access's season, a season clicked, the season of a
 * video that ended).
 */
class SeasonBasedPageViewModelDelegate<T : PageItemAdapterItem.Content<*>>(
    model: CoreModel,
    override val pageType: Page,
    pagedListFactory: PageItemsPagedListFactory<T>,
    private val sharedState: SeasonSelectorSharedState.Publisher,
    private val seasonSelectorViewModelFactory: SeasonSelectorViewModel.Factory,
    getSeasonsUseCase: GetSeasonsUseCase,
    private val reporter: DetailsPageReporter
) : BasePageViewModelDelegate<T>(model.mgid, pagedListFactory) {

    private val _seasonSelectorViewModel = MutableLiveData<SeasonSelectorViewModel?>(null)
    override val seasonSelectorViewModel: LiveData<SeasonSelectorViewModel?> = _seasonSelectorViewModel

    private var seasons: List<Season> = emptyList()
    private var shownSeason: Season? = null

    init {
        onLoading()
        disposables += getSeasonsUseCase.execute(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSeasonsLoaded, ::onError)
    }

    private fun onSeasonsLoaded(seasons: List<Season>) {
        this.seasons = seasons
        if (seasons.isEmpty()) {
            onNothingToLoad()
            return
        }
        _seasonSelectorViewModel.value = seasonSelectorViewModelFactory.create(seasons, ::onSeasonClicked)
        reporter.firstSeasonMgid = seasons.first().mgid
        disposables += sharedState.selectedSeason
            .startWith(seasons.first().seasonNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showSeason)
    }

    private fun onSeasonClicked(season: Season) {
        reporter.onSeasonSelected(season)
        sharedState.onSeasonSelected(season.seasonNumber)
    }

    /** Shows the season numbered [seasonNumber]; a number that no season has changes nothing. */
    private fun showSeason(seasonNumber: Int) {
        val season = seasons.firstOrNull { it.seasonNumber == seasonNumber } ?: return
        if (season == shownSeason) return
        shownSeason = season
        _seasonSelectorViewModel.value?.select(season)
        reporter.onSeasonContainerPageView(season)
        (if (pageType == Page.EXTRAS) season.shortformLink else season.longformLink)?.let(::loadItems) ?: onNothingToLoad()
    }
}
