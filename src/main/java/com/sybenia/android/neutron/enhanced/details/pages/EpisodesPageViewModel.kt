/*
 * Drives an episodes page: on creation it loads the seasons of coreModel, then the index of the
 * season to preselect, and selecting a season loads that season's episodes through the inherited
 * item fetch. Fetched CoreModels become episode item view models whose click requests video
 * playback. Each of the two extra fetches keeps its own OperationState, merged with the inherited
 * item flags into single loading, network-error and error flags, where any one source is enough to
 * raise a flag. Dismissing the error dialog returns all states to Idle.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequest
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
import com.sybenia.android.neutron.enhanced.details.usecase.GetLatestWatchedSeasonIndexUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isDailySeries
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.util.OperationState
import com.quadafen.util.isNetworkError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class EpisodesPageViewModel(
    private val coreModel: CoreModel,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getLatestWatchedSeasonIndexUseCase: GetLatestWatchedSeasonIndexUseCase,
    private val detailsNavigator: DetailsNavigationRequestDispatcher,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
    private val videoSessionRepository: VideoSessionRepository,
    pagedListFactory: CoreModelPagedListFactory,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
) : PageItemsListViewModel(pagedListFactory),
    EpisodesContentPageViewModel {

    override val title: IText = Text.of(R.string.enhanced_details_episodes)

    /**
     * Null until the first season is selected; kept so that selecting the same index again can be
     * ignored.
     */
    private val _selectedSeasonIndex = nullableMutableLiveData<Int>()
    override val selectedSeasonIndex: LiveData<Int> = _selectedSeasonIndex

    val items = fetchedItems.map { pageItems ->
        pageItems.map {
            it.toEnhancedPageItemViewModel()
        }
    }

    private val fetchSeasonsState = mutableLiveData<OperationState<List<Season>, Throwable>>()
    private val fetchLeastWatchedSeasonState = mutableLiveData<OperationState<Int, Throwable>>()
    private val seasons = fetchSeasonsState.mapSuccess { it.data }

    override val seasonsWithNumberTitle = seasons.map { it.map(::seasonWithNumberTitle) }

    override val loadingVisible = anyTrue(
        fetchItemLoadingVisible,
        fetchSeasonsState.map { it is OperationState.InProgress },
        fetchLeastWatchedSeasonState.map { it is OperationState.InProgress }
    )

    override val networkErrorVisible = anyTrue(
        fetchItemsNetworkErrorVisible,
        fetchSeasonsState.map { it.isNetworkError },
        fetchLeastWatchedSeasonState.map { it.isNetworkError },
    )

    override val errorVisible = anyTrue(
        fetchItemsErrorVisible,
        fetchSeasonsState.map { it.error },
        fetchLeastWatchedSeasonState.map { it.error },
    )

    /**
     * Dismissing the dialog calls resetState, which puts every fetch state back to Idle.
     */
    override val errorDialogViewModel = errorDialogViewModelFactory.create(
        hostScreenEdenViewPath = "",
        dialogDismissedAction = { resetState() }
    )

    init {
        fetchScreenData()
    }

    /**
     * Re-selecting the current index does nothing: with 2 selected, onSeasonSelected(2) neither
     * posts nor refetches, while onSeasonSelected(0) stores 0 and loads the first season. Episodes
     * load only if seasons already holds a value, and index must lie within that list.
     */
    override fun onSeasonSelected(index: Int) {
        val selectedSeasonIndex = _selectedSeasonIndex.value
        if (selectedSeasonIndex == null || selectedSeasonIndex != index) {
            _selectedSeasonIndex.value = index
            seasons.value?.let { loadSeasonEpisodes(it[index]) }
        }
    }

    /**
     * The season list is passed into the index lookup, so the second fetch starts only after
     * seasons arrive. The work is subscribed on the IO scheduler, and postValue lets both states
     * be set from whichever thread runs doOnSubscribe.
     */
    private fun fetchScreenData() {
        disposables += fetchSeasons()
            .flatMap { seasons ->
                fetchLatestWatchedSeason(seasons)
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                fetchSeasonsState.postValue(OperationState.InProgress)
                fetchLeastWatchedSeasonState.postValue(OperationState.InProgress)
            }
            // errors are reflected through the fetch states in doOnError
            .subscribeBy(onError = { })
    }

    /**
     * The list is passed on to the index lookup even when it is empty, because doOnSuccess only
     * records the outcome.
     */
    private fun fetchSeasons(): Single<List<Season>> {
        return getSeasonsUseCase.execute(coreModel)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { onFetchSeasonsSuccess(it) }
            .doOnError { onFetchSeasonsError(it) }
    }

    /**
     * observeOn(main) runs the callbacks on the main thread, which onSeasonSelected needs because
     * it sets _selectedSeasonIndex through value rather than postValue.
     */
    private fun fetchLatestWatchedSeason(seasons: List<Season>): Single<Int> {
        return getLatestWatchedSeasonIndexUseCase.execute(coreModel, seasons)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { onFetchLatestSeasonSuccess(it) }
            .doOnError { onFetchLatestSeasonError(it) }
    }

    /**
     * Clears the inherited item state and sets both fetch states to Idle, so neither is InProgress
     * any more.
     */
    private fun resetState() {
        resetFetchItemsState()
        fetchSeasonsState.postValue(OperationState.Idle)
        fetchLeastWatchedSeasonState.postValue(OperationState.Idle)
    }

    /**
     * An empty list is posted as an Error with SeasonsListIsEmptyException rather than as a
     * Success with no season to select.
     */
    private fun onFetchSeasonsSuccess(seasons: List<Season>) {
        if (seasons.isEmpty()) {
            fetchSeasonsState.postValue(OperationState.Error(SeasonsListIsEmptyException))
        } else {
            fetchSeasonsState.postValue(OperationState.Success(seasons))
        }
    }

    private fun loadSeasonEpisodes(season: Season) {
        // A season without a longform link loads nothing and shows no episodes.
        season.longformLink?.also {
            fetchItems(it)
        } ?: run {
            // Disposes the subscriptions held in disposables before reporting an empty list, so no
            // earlier fetch keeps running and delivers results after it.
            disposables.clear()
            onFetchItemsSuccess(emptyList())
        }
    }

    private fun onFetchSeasonsError(error: Throwable) {
        fetchSeasonsState.postValue(OperationState.Error(error))
    }

    /**
     * Stores the index first, then selects that season, which loads its episodes.
     */
    private fun onFetchLatestSeasonSuccess(seasonIndex: Int) {
        fetchLeastWatchedSeasonState.postValue(OperationState.Success(seasonIndex))
        onSeasonSelected(seasonIndex)
    }

    private fun onFetchLatestSeasonError(error: Throwable) {
        fetchLeastWatchedSeasonState.postValue(OperationState.Error(error))
    }

    /**
     * Each episode keeps the series coreModel as its parent; a click sends the clicked episode's
     * own model, not the series, to video playback.
     */
    private fun CoreModel.toEnhancedPageItemViewModel(): EnhancedPageItemViewModel =
        EpisodesPageItemViewModel(
            coreModel = this,
            parentCoreModel = coreModel,
            cardDataDetailsEpisodesFactory = cardDataDetailsEpisodesFactory,
            onItemClicked = { model ->
                detailsNavigator.navigateTo(
                    DetailsNavigationRequest.VideoPlayback(coreModel = model)
                )
            },
            videoSessionRepository = videoSessionRepository
        )

    private fun seasonWithNumberTitle(season: Season) =
        season.getSeasonNumberLabel().let {
            Text.of(
                Text.of(R.string.enhanced_details_season_with_number),
                mapOf("seasonNumber" to it)
            )
        }

    /**
     * Daily series use productionYear when it is set; in all other cases the label is
     * seasonNumber, so season 3 gives "3", which seasonWithNumberTitle places in the seasonNumber
     * placeholder.
     */
    private fun Season.getSeasonNumberLabel() =
        Text.of(
            if (coreModel.isDailySeries) {
                productionYear
            } else {
                null
            } ?: seasonNumber.toString()
        )
}
