/*
 * Backs the details screen for one CoreModel, exposing display values fixed at construction
 * (title, rating, key image, tag) and LiveData for watch progress and quick-access button
 * visibility. Once listenForLifecycleChanges has registered it, each start fetches the video
 * session to fill the progress fields, reloads quick-access data, and starts the watchlist
 * delegate. The first quick-access result can push a season to the shared season selector.
 * Quick-access and rating clicks become navigation requests, and the WatchlistButtonViewModel
 * calls are forwarded to the injected delegate. Subscriptions are held in a composite plus one
 * separate disposable, and both are released in onCleared.
 */
package com.ralleria.android.neutron.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequest
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleDetector
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleListener
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.readOnly
import com.sybenia.shared.rx.doOnFirst
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.commons.watchlist.WatchlistState
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.details.DetailsConfig
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.GetVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.quadafen.playplex.domain.model.DescriptorImage
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.contentDescriptions
import com.quadafen.playplex.domain.model.contentRating
import com.quadafen.playplex.domain.model.isDefined
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.metadata
import com.quadafen.util.OperationResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DetailsViewModel @Inject constructor(
    detailsConfig: DetailsConfig,
    errorDrawableCreator: ErrorDrawableCreator,
    @WithDesign(designType = DesignType.REGULAR) quickAccessStrategyFactory: QuickAccessStrategy.Factory,
    private val getVideoSessionUseCase: GetVideoSessionUseCase,
    eventTagProvider: CustomItemTagProvider,
    private val onStartStopDestroyLifecycleDetector: OnStartStopDestroyLifecycleDetector,
    private val detailsNavigator: DetailsNavigationRequestDispatcher,
    private val seasonSelectorSharedState: SeasonSelectorSharedState.Publisher,
    private val reporter: DetailsReporter,
    private val watchlistButtonViewModel: WatchlistButtonViewModel,
    private val model: CoreModel
) : ViewModel(),
    OnStartStopDestroyLifecycleListener, WatchlistButtonViewModel {

    /**
     * Maps a quick-access click to a navigation request: a collection opens VideoCollection with
     * all its models, and a single video opens VideoPlayback with its one model.
     */
    private val onQuickAccessButtonClick: (QuickAccessContent) -> Unit = {
        detailsNavigator.navigateTo(
            when (it) {
                is QuickAccessContent.Collection -> DetailsNavigationRequest.VideoCollection(it.modelsToPlay)
                is QuickAccessContent.Video -> DetailsNavigationRequest.VideoPlayback(it.modelToPlay)
            }
        )
    }

    /**
     * Created once per view model. Its buttonVisible feeds quickActionVisible,
     * updateQuickAccessStrategy reruns its loadQuickAccessData, and onVideoFinished compares
     * against its season.
     */
    val quickAccessStrategy = quickAccessStrategyFactory.create(
        model,
        onQuickAccessButtonClick
    )
    private val homeModel: HomeModel = model.toHomeModel()
    /**
     * Kept apart from disposables so that each reload can dispose only the previous quick-access
     * load before starting a new one.
     */
    private var quickAccessStrategyDisposable: Disposable? = null
    /**
     * Holds the video session subscriptions. getVideoProgress adds one on every start, and
     * onCleared clears them.
     */
    private val disposables = CompositeDisposable()

    /**
     * User actions (quick access) are disabled for content collections
     */
    private val userActionsEnabledForCurrentEntityType: Boolean = when (model.entityType) {
        // Every other entity type keeps actions enabled. The flag gates both quickActionVisible
        // and every quick-access reload.
        EntityType.CONTENT_COLLECTION -> false
        else -> true
    }

    val seriesTitle: String = homeModel.title
    /**
     * When this list is empty, ratingIconDescription takes the rating image title instead of null.
     */
    val ratingDescriptors: List<DescriptorImage> = model.contentRating.contentDescriptions

    /**
     * The rating image's title is used only when there are no descriptor images; otherwise this is
     * null.
     */
    val ratingIconDescription =
        model.contentRating.imageTitle.takeIf { ratingDescriptors.isEmpty() }
    /**
     * Visibility depends only on whether the rating is defined, not on whether descriptor images
     * exist.
     */
    val ratingVisible = model.contentRating.isDefined
    val metadata = model.metadata

    val seriesDescription = homeModel.description

    /**
     * Picks the image closest to a 16:9 ratio. If no match is found, the URL is an empty string
     * rather than null.
     */
    val keyImageUrl = homeModel.images.findClosestMatchTo("16:9")?.url ?: ""
    val isLogoVisible = detailsConfig.isLogoVisible
    /**
     * True only when the strategy reports the button visible and the entity type allows actions.
     * For a content collection it stays false whatever the strategy emits.
     */
    val quickActionVisible: LiveData<Boolean> = quickAccessStrategy.buttonVisible.map {
        userActionsEnabledForCurrentEntityType && it
    }
    val errorDrawable: ErrorDrawable = errorDrawableCreator.create()
    /**
     * The provider may return null, and isTagVisible is derived from that once, at construction.
     */
    val tag = eventTagProvider.provide(model)
    val isTagVisible = tag != null

    /**
     * Progress starts hidden at 0 percent with no remaining-time label, until a session result
     * arrives.
     */
    private val _progressVisible = MutableLiveData(false)
    val progressVisible = _progressVisible.readOnly()

    private val _progressInPercents = MutableLiveData(0)
    val progressInPercents = _progressInPercents.readOnly()

    private val _remainingTime = MutableLiveData<IText?>(null)
    val remainingTime = _remainingTime.readOnly()

    /**
     * clear() drops the session subscriptions, and the quick-access load is disposed on its own
     * because it is not part of the composite.
     */
    override fun onCleared() {
        disposables.clear()
        quickAccessStrategyDisposable?.dispose()
    }

    /**
     * Runs on every start reported by the lifecycle detector, so progress and quick access refresh
     * whenever the screen comes back. The watchlist delegate is started without requiring auth and
     * with the icon flag off.
     */
    override fun onStart() {
        getVideoProgress()
        updateQuickAccessStrategy()
        watchlistButtonViewModel.onStart(model, false, false)
    }

    private fun updateQuickAccessStrategy() {
        if (userActionsEnabledForCurrentEntityType) {
            // Disposing the previous load first keeps two loads from running at once and both
            // pushing a season to the selector.
            quickAccessStrategyDisposable?.dispose()

            // Only the first emission sets the season, so later emissions leave the selector
            // alone. A null season is skipped.
            val setSeasonIfNeeded: (QuickAccessStrategy.QuickAccessResult) -> Unit = {
                it.season?.let(seasonSelectorSharedState::onSeasonSelected)
            }

            // The stream is consumed only for the first-result season side effect, and the handle
            // is kept for the next reload or onCleared.
            quickAccessStrategyDisposable =
                quickAccessStrategy.loadQuickAccessData()
                    .doOnFirst(setSeasonIfNeeded)
                    .subscribe()
        }
    }

    /**
     * Registers this object as the fragment's start/stop/destroy listener. Without this call
     * onStart never runs, and neither progress nor quick access are loaded.
     */
    fun listenForLifecycleChanges(detailsFragment: DetailsFragment) {
        onStartStopDestroyLifecycleDetector.startDetecting(detailsFragment, this)
    }

    fun onBackPressed() {
        reporter.onBackPressed(model)
    }

    /**
     * Uses postValue, so it can be called off the main thread. For example, an InProgress session
     * at 40 percent with 5,400,000 ms left shows the bar at 40, with a label built from 5,400,000
     * ms by buildRemainingTimeLabel.
     */
    internal fun handleWatchedSessionResult(videoSessionResult: OperationResult<VideoSession, Unit>) {
        when (val session = videoSessionResult.successData) {
            is VideoSession.InProgress -> {
                _progressVisible.postValue(true)
                _progressInPercents.postValue(session.progressInPercents)
                _remainingTime.postValue(buildRemainingTimeLabel(session.remainingTimeInMillis))
            }
            is VideoSession.NotStarted, is VideoSession.Watched -> _progressVisible.postValue(false)
            // A failed lookup leaves the progress as it is.
            null -> Unit
        }
    }

    /**
     * Fills the "{time} {remaining}" template with the duration formatted by DurationFormatter and
     * the localized "remaining" string resource.
     */
    private fun buildRemainingTimeLabel(time: Long): IText {
        return Text.of(
            Text.of("{time} {remaining}"),
            mapOf(
                "time" to DurationFormatter.formatToHoursAndMinutesLabel(time),
                "remaining" to Text.of(R.string.details_progress_bar_remaining_time)
            )
        )
    }

    /**
     * Each successful result goes to handleWatchedSessionResult, and the subscription joins
     * disposables.
     */
    private fun getVideoProgress() {
        getVideoSessionUseCase.execute(model).subscribeBy(
            onSuccess = ::handleWatchedSessionResult
        ).addTo(disposables)
    }

    /**
     * Reports the rating type name and the entity type's string form before navigating to the
     * rating website.
     */
    fun onContentRatingClicked() {
        reporter.onContentRatingClicked(
            model.contentRating.typeName,
            model.entityType.toString()
        )
        detailsNavigator.navigateTo(DetailsNavigationRequest.ContentRatingWebsite)
    }

    /**
     * Called after video playback finishes. Provides information about a season of the video that
     * has finished.
     *
     * @param currentSeason season number of the video, or null if it's not associated with any season
     */
    fun onVideoFinished(currentSeason: Int?) {
        // Do nothing if season is unknown
        if (currentSeason == null) return

        // Select the video's season if it differs from the current one
        val isContentSeason = currentSeason > 0

        // For example, a finished video in season 3 while the strategy holds season 2 makes the
        // selector switch to 3. A season of 0 or below never changes the selector.
        val differentSeasonSelected = currentSeason != quickAccessStrategy.season

        if (isContentSeason && differentSeasonSelected) {
            seasonSelectorSharedState.onSeasonSelected(currentSeason)
        }
        // Quick access is reloaded even when the season is unchanged, so its data reflects the
        // video that just finished.
        updateQuickAccessStrategy()
    }

    // region WatchlistButtonViewModel
    override fun getWatchlistState(): MutableLiveData<WatchlistState> = watchlistButtonViewModel.getWatchlistState()

    /**
     * Forwards to the delegate. The view model's own onStart also calls the delegate directly with
     * fixed flags.
     */
    override fun onStart(
        coreModel: CoreModel,
        requireAuth: Boolean,
        usePaladinIcon: Boolean
    ) = watchlistButtonViewModel.onStart(coreModel, requireAuth, usePaladinIcon)

    /**
     * Forwards the click to the delegate, which owns the watchlist state.
     */
    override fun onWatchlistClicked() = watchlistButtonViewModel.onWatchlistClicked()
    // endregion
}
