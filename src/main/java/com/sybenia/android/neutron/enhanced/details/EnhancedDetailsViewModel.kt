/*
 * Backs the enhanced details screen of a single item. It derives the fixed title, image and logo
 * fields once from the injected model and exposes everything else as LiveData for the layout to
 * observe. At construction it loads the tertiary row and the trailer on the io scheduler and
 * publishes the results on the main thread. Each onStart, and each finished video, reloads quick
 * access through both the strategy and the shared quick-access source, while the watchlist,
 * restart and progress view models handle their own parts. Button clicks become navigation
 * requests through the dispatcher, and onCleared ends every running subscription along with the
 * watchlist view model.
 */
package com.sybenia.android.neutron.enhanced.details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequest
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.watchlist.WatchlistState
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTrailerUseCase
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * The enhanced details screen of one item: its image, logo or title, description (folded to a few
 * lines, with see more / see less), tertiary data row, the quick-access play, restart, trailer and
 * watchlist buttons, and the watched progress. Quick access is loaded at each start of the screen
 * and again after a video ends.
 */
@HiltViewModel
class EnhancedDetailsViewModel @Inject constructor(
    quickAccessProgressBarViewModel: QuickAccessProgressBarViewModel,
    @WithDesign(DesignType.ENHANCED) quickAccessStrategyFactory: QuickAccessStrategy.Factory,
    val restartButtonViewModel: RestartButtonViewModel,
    private val model: CoreModel,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val watchlistButtonViewModel: WatchlistButtonViewModel,
    private val detailsNavigationRequestDispatcher: DetailsNavigationRequestDispatcher,
    private val getTrailerUseCase: GetTrailerUseCase,
    private val quickAccessSource: QuickAccessSource,
) : ViewModel(), DefaultLifecycleObserver, QuickAccessProgressBarViewModel by quickAccessProgressBarViewModel {

    /**
     * Turns the strategy's content into a navigation request: a collection opens its models as a
     * video collection, and a single video plays its model. The when has no else branch, so these
     * two cases must cover every QuickAccessContent subtype for this to compile.
     */
    private val onQuickAccessButtonClick: (QuickAccessContent) -> Unit = {
        detailsNavigationRequestDispatcher.navigateTo(
            when (it) {
                is QuickAccessContent.Collection -> DetailsNavigationRequest.VideoCollection(it.modelsToPlay)
                is QuickAccessContent.Video -> DetailsNavigationRequest.VideoPlayback(it.modelToPlay)
            }
        )
    }

    /** Needs onQuickAccessButtonClick, so it stays declared below it. */
    val quickAccessStrategy: QuickAccessStrategy =
        quickAccessStrategyFactory.create(model, onQuickAccessButtonClick)

    /**
     * Holds the one-shot tertiary and trailer loads. The quick-access subscription is kept apart
     * because each reload replaces it.
     */
    private val disposables = CompositeDisposable()
    private var quickAccessDisposable: Disposable? = null
    /**
     * Null until the trailer load finds a clip; onTrailerButtonClicked does nothing while it is
     * null.
     */
    private var trailer: Clip? = null

    /**
     * The home model and card image are derived once from the injected model, and the fields below
     * read them and never change afterwards.
     */
    private val homeModel = model.toHomeModel()
    private val cardDataImage = homeModel.images.toCardDataImage()

    /**
     * A parent title, when present, wins over the item's own title.
     */
    val title: IText = Text.of(homeModel.parentTitle ?: homeModel.title)
    val imageUrl: String = cardDataImage.imageUrl
    val logoUrl: String? = cardDataImage.imageHeroLogo?.url
    val logoVisible: Boolean = logoUrl != null

    /** The logo shows the title, so the title text is shown only without one. */
    val titleVisible: Boolean = !logoVisible

    /**
     * Starts with the item's description; onQuickAccessResult may replace it with the episode's.
     */
    val itemDescription: NonNullMutableLiveData<IText> = mutableLiveData(Text.of(homeModel.description))
    /**
     * Three lines while folded. onSeeMoreClicked raises it to Int.MAX_VALUE, which leaves the text
     * effectively unlimited.
     */
    val itemDescriptionMaxLines: NonNullMutableLiveData<Int> = mutableLiveData(MAX_DESCRIPTION_LINES)

    val seeMore: IText = Text.of(R.string.enhanced_details_see_more_placeholder)
    val seeMoreMapping: Map<String, IText> = mapOf(SEE_MORE_KEY to Text.of(R.string.enhanced_details_see_more_action))
    val seeLess: IText = Text.of(R.string.enhanced_details_see_less_placeholder)
    val seeLessMapping: Map<String, IText> = mapOf(SEE_LESS_KEY to Text.of(R.string.enhanced_details_see_less_action))
    /**
     * Both start hidden. See more appears only after the view calls showSeeMore, and see less only
     * after see more is clicked.
     */
    val seeMoreVisibility: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    val seeLessVisibility: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    /**
     * Hidden until a quick-access result carries a non-empty episode title.
     */
    val isEpisodeTitleVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    private val _episodeTitle = MutableLiveData<IText>()
    val episodeTitle: LiveData<IText> = _episodeTitle

    /**
     * Taken straight from the strategy, so the play button follows whatever the strategy
     * publishes.
     */
    val playButtonVisible: LiveData<Boolean> = quickAccessStrategy.buttonVisible
    /**
     * Hidden until initTrailer finds a clip, and stays hidden when that load fails.
     */
    val trailerButtonVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    /**
     * Starts empty, and stays empty when the model is not an ItemWithTertiaryData.
     */
    private val _tertiaryData = MutableLiveData<List<TertiaryData>>(emptyList())
    val tertiaryData: LiveData<List<TertiaryData>> = _tertiaryData

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay after the fields it writes; placed higher, it would write to LiveData fields that are
     * still null.
     */
    init {
        initTertiaryData()
        initTrailer()
    }

    fun getWatchlistState(): MutableLiveData<WatchlistState> = watchlistButtonViewModel.getWatchlistState()

    /**
     * Runs at each start of the observing lifecycle, so returning to the screen refreshes what the
     * play button and progress show.
     */
    override fun onStart(owner: LifecycleOwner) {
        loadQuickAccess()
        watchlistButtonViewModel.onStart(model, false, true)
    }

    /** A video played from this screen ended: what the buttons play and the progress may have changed. */
    fun onVideoFinished() {
        loadQuickAccess()
    }

    /** The description's layout found it cut off at the folded line count. */
    fun showSeeMore() {
        // Ignored while the text is expanded, so a later layout pass of the full text cannot bring
        // see more back next to see less.
        if (!seeLessVisibility.value) seeMoreVisibility.value = true
    }

    fun onSeeMoreClicked() {
        itemDescriptionMaxLines.value = Int.MAX_VALUE
        seeMoreVisibility.value = false
        seeLessVisibility.value = true
    }

    /**
     * Folds back to three lines and shows see more directly, since the text was already known to
     * overflow before it was expanded.
     */
    fun onSeeLessClicked() {
        itemDescriptionMaxLines.value = MAX_DESCRIPTION_LINES
        seeLessVisibility.value = false
        seeMoreVisibility.value = true
    }

    fun onWatchlistClicked() = watchlistButtonViewModel.onWatchlistClicked()

    fun onTrailerButtonClicked() {
        // Plays the trailer found at init. Before that load succeeds, or when there is no trailer,
        // the click is dropped.
        trailer?.let { detailsNavigationRequestDispatcher.navigateTo(DetailsNavigationRequest.VideoPlayback(it)) }
    }

    override fun onCleared() {
        // clear disposes the tertiary and trailer loads. The quick-access subscription is not in
        // that composite, so it needs its own dispose.
        disposables.clear()
        quickAccessDisposable?.dispose()
        watchlistButtonViewModel.onCleared()
    }

    /**
     * The previous load is disposed first, so a stale one never updates the episode line after a
     * newer one.
     */
    private fun loadQuickAccess() {
        quickAccessDisposable?.dispose()
        quickAccessDisposable = quickAccessStrategy.loadQuickAccessData()
            .subscribeBy(onNext = ::onQuickAccessResult, onError = Timber::e)
        // Asks the shared source to reload as well. The strategy subscription above only drives
        // this screen's episode line and description.
        quickAccessSource.loadQuickAccessData()
    }

    /** An episode to play shows its title, and its description in place of the item's. */
    private fun onQuickAccessResult(result: QuickAccessStrategy.QuickAccessResult) {
        val episode = result as? QuickAccessStrategy.QuickAccessResult.Episode
        // An empty title counts as none, so the line is hidden rather than shown with only
        // numbers. While hidden, the previous title remains in the LiveData but is not shown.
        val title = episode?.episodeTitle?.takeIf { it.isNotEmpty() }
        isEpisodeTitleVisible.value = title != null
        if (title != null) {
            // Fills the template's placeholders, and a null season or episode number becomes an
            // empty string. For season 2, episode 5, titled Pilot, the map holds "2", "5" and
            // "Pilot".
            _episodeTitle.value = Text.of(
                Text.of(R.string.enhanced_details_episode_title_template),
                mapOf(
                    "seasonNumber" to Text.of(episode.season?.toString().orEmpty()),
                    "episodeNumber" to Text.of(episode.episode?.toString().orEmpty()),
                    "title" to Text.of(title),
                )
            )
        }
        // An empty or missing episode description keeps whichever description is currently shown.
        episode?.episodeDescription?.takeIf { it.isNotEmpty() }?.let { itemDescription.value = Text.of(it) }
    }

    /** A series' row names its season count once the seasons are known (none before). */
    private fun initTertiaryData() {
        // Models without tertiary data keep the empty row.
        val item = model as? ItemWithTertiaryData ?: return
        // Movies and series get their own builders; every other entity type uses the episodes
        // builder, which has no genres or year.
        when (model.entityType) {
            EntityType.MOVIE -> _tertiaryData.value = MovieTertiaryDataBuilder().build(item)
            EntityType.SERIES -> {
                // The row is shown at once without a season count and rebuilt when the seasons
                // arrive: 4 seasons adds a 4-seasons entry. On error, only a log line is written
                // and this first row stays.
                _tertiaryData.value = SeriesTertiaryDataBuilder().build(item, NO_SEASONS)
                disposables += getSeasonsUseCase.execute(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { _tertiaryData.value = SeriesTertiaryDataBuilder().build(item, it.size) },
                        onError = InitTertiaryDataErrorHandler,
                    )
            }
            else -> _tertiaryData.value = EpisodesTertiaryDataBuilder().build(item)
        }
    }

    /** The trailer button shows once the item's trailer is found (the use case gives Clip.NONE for none). */
    private fun initTrailer() {
        // A failure is logged at debug level only, and the trailer button stays hidden.
        disposables += getTrailerUseCase.execute(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { clip ->
                    trailer = clip.takeIf { it != Clip.NONE }
                    trailerButtonVisible.value = trailer != null
                },
                onError = { Timber.d(it, "No trailer for ${model.id}") },
            )
    }
}

/**
 * Folded line count of the description, used at start and again by onSeeLessClicked.
 */
private const val MAX_DESCRIPTION_LINES = 3

/**
 * Zero, which addNumberOfSeasons skips, so the first series row has no season entry.
 */
private const val NO_SEASONS = 0

/**
 * Keys under which seeMoreMapping and seeLessMapping hold the clickable action texts.
 */
private const val SEE_MORE_KEY = "seeMore"
private const val SEE_LESS_KEY = "seeLess"
