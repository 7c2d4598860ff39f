/*
 * Drives the episode quick-access button on a details page. When the model has a long-form link,
 * loadQuickAccessData fetches the episode item, pairs it with a lock check, and switches to the
 * main thread. handleResult then updates the LiveData fields, and each pair is mapped into a
 * QuickAccessResult.Episode. On success, onEpisodeReceived records the model as video content and
 * fills the button's text, icon and content description from the same text builder. The injected
 * Factory builds instances for a given model and click handler.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes

import androidx.lifecycle.MutableLiveData

import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.main.model.description
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.ContinueWatchingType.NEXT_EPISODE
import com.quadafen.playplex.domain.model.ContinueWatchingType.RESUME
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.util.OperationResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

open class EpisodesQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val model: CoreModel,
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase
) :
    QuickAccessStrategy(onButtonClick, quickAccessReporter, playabilityProvider, featureFlagValueProvider, model) {

    /**
     * Loading and button visibility start true only when a long-form link exists. Without one,
     * loadQuickAccessData returns an empty stream, so both stay false.
     */
    override val loadingVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(model.getLinks()?.longForm != null)
    override val buttonVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(model.getLinks()?.longForm != null)
    /**
     * The play icon is shown until onEpisodeReceived replaces it with one that accounts for the
     * lock flag.
     */
    override val buttonIcon: MutableLiveData<Int> = mutableLiveData(quickActionIconPlay)
    override val contentDescription: MutableLiveData<IText> = MutableLiveData()

    override val page: Page = Page.EPISODES

    /**
     * With no long-form link this returns Observable.empty(), so subscribers complete without any
     * item and no LiveData is touched.
     */
    override fun loadQuickAccessData(): Observable<QuickAccessResult> =
        model.getLinks()?.longForm?.let { link ->
            loadingVisible.value = true
            // The lock check receives a null model when the use case fails. Every value the lock
            // observable emits makes a new pair, so handleResult and the mapping can run more than
            // once per load.
            getEpisodeQuickAccessItemUseCase.execute(model, link)
                .flatMapObservable { getEpisodeQuickAccessItemUseCaseResult ->
                    shouldDisplayLockUseCase.execute(getEpisodeQuickAccessItemUseCaseResult.successData?.model)
                        .map { Pair(getEpisodeQuickAccessItemUseCaseResult, it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (getEpisodeQuickAccessItemUseCaseResult, shouldDisplayLock) ->
                    handleResult(getEpisodeQuickAccessItemUseCaseResult, shouldDisplayLock)
                }
                .map { (result, _) ->
                    result.successData?.model.let {
                        // The model must be an ItemWithSeasonEpisode or null. On error successData
                        // is null, so every field of the emitted Episode, origin included, is
                        // null.
                        val episode = it as ItemWithSeasonEpisode?
                        QuickAccessResult.Episode(
                            episode = episode?.episodeAiringOrder,
                            season = episode?.seasonNumber,
                            origin = result.successData?.origin,
                            episodeTitle = it?.title,
                            episodeDescription = it?.description
                        )
                    }
                }
        } ?: Observable.empty()

    /**
     * Runs after observeOn(mainThread), which LiveData.value assignment requires.
     */
    private fun handleResult(
        getQuickAccessItemEpisodeResult: OperationResult<QuickAccessItemData, Throwable>,
        shouldDisplayLock: Boolean
    ) {
        // Loading is hidden on both success and error.
        loadingVisible.value = false
        // The button stays visible only on success, so a failed fetch hides it. The error itself
        // is only logged.
        buttonVisible.value = getQuickAccessItemEpisodeResult.success
        when (getQuickAccessItemEpisodeResult) {
            is OperationResult.Success -> onEpisodeReceived(getQuickAccessItemEpisodeResult.data, shouldDisplayLock)
            is OperationResult.Error -> Timber.w(getQuickAccessItemEpisodeResult.errorData)
        }
    }

    private fun onEpisodeReceived(data: QuickAccessItemData, shouldDisplayLock: Boolean) {
        // The received model is recorded as the video content for this strategy.
        quickAccessQuickAccessContent = QuickAccessContent.Video(data.model)

        // The text builder is passed as a lambda rather than a prebuilt text, so
        // setQuickActionText gets the same getContentItemText call that the content description
        // uses below.
        setQuickActionText(data.model) {
            getContentItemText(data)
        }

        // The icon depends on both the model and whether a lock should be displayed.
        buttonIcon.value = getQuickActionIcon(data.model, shouldDisplayLock)

        // The description combines the lock flag with a freshly built action text, so it matches
        // the visible label.
        contentDescription.value = getContentDescription(
            shouldDisplayLock,
            buildQuickActionText(data.model) { getContentItemText(data) }
        )
    }

    /**
     * This is open so subclasses can change the label. It casts the model to Episode and fills the
     * template's "subtitle" placeholder with the localized episode subtitle.
     */
    protected open fun getContentItemText(data: QuickAccessItemData): IText = Text.of(
        Text.of(getQuickActionTextTemplate(data.origin)),
        mapOf("subtitle" to episodeLocalizedSubtitleCreator.createLocalizedSubtitle(data.model as Episode))
    )

    /**
     * For example, RESUME picks the resume string and NEXT_EPISODE picks watch-next. Every other
     * origin falls back to the play string.
     */
    private fun getQuickActionTextTemplate(origin: ContinueWatchingType) = when (origin) {
        RESUME -> R.string.details_quick_action_episode_resume
        NEXT_EPISODE -> R.string.details_quick_action_episode_watch_next
        else -> R.string.details_quick_action_episode_play
    }

    /**
     * Holds the injected shared dependencies, so callers supply only the per-page model and click
     * handler.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
        private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {
        /**
         * The arguments are passed in the constructor's positional order, with onButtonClick first
         * and model sixth.
         */
        override fun create(model: CoreModel, onButtonClick: (QuickAccessContent) -> Unit) =
            EpisodesQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model,
                episodeLocalizedSubtitleCreator,
                getEpisodeQuickAccessItemUseCase
            )
    }
}
