/*
 * Drives the quick-access button on a special-event details page. It resolves the model's
 * long-form link into a playable item, checks whether a lock should be shown, and then publishes
 * the loading state, button visibility, icon, label and content description through LiveData.
 * loadQuickAccessData pairs the item lookup with the lock check and switches to the main thread
 * before it writes any LiveData. It then emits the item's episode airing order and season number.
 * Factory holds the injected dependencies, so each screen supplies only its model and click
 * callback.
 */
package com.sybenia.android.neutron.details.common.quickaccess.specials

import androidx.lifecycle.MutableLiveData

import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.SpecialsEventQuickAccessItemData
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.util.OperationResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

open class SpecialsQuickAccessStrategy(
    onButtonClick: (content: QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val model: CoreModel,
    private val getQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase
) : QuickAccessStrategy(onButtonClick, quickAccessReporter, playabilityProvider, featureFlagValueProvider, model) {

    /**
     * Loading and the button both start visible only when the model has a long-form link. Without
     * one they stay hidden, because loadQuickAccessData then returns an empty stream.
     */
    override val loadingVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(model.links?.longForm != null)
    override val buttonVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(model.links?.longForm != null)
    override val buttonIcon: MutableLiveData<Int> = mutableLiveData(quickActionIconPlay)
    override val contentDescription = MutableLiveData<IText>()
    override val page: Page = Page.EPISODES

    /**
     * loadingVisible is set to true when this method is called, not when the stream is subscribed.
     * The final map always emits QuickAccessResult.Other, even on error, where both the airing
     * order and the season number are null.
     */
    override fun loadQuickAccessData(): Observable<QuickAccessResult> =
        model.links?.longForm?.let { longForm ->
            loadingVisible.value = true
            // The single lookup result feeds the lock check, and the two values travel on as a
            // pair. On error successData is null, so the lock use case receives a null model.
            getQuickAccessItemEventUseCase.execute(longForm)
                .flatMapObservable { quickAccessResult ->
                    val successData = quickAccessResult.successData as SpecialsEventQuickAccessItemData?
                    shouldDisplayLockUseCase.execute(successData?.model)
                        .map { shouldDisplayLock -> quickAccessResult to shouldDisplayLock }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (quickAccessResult, shouldDisplayLock) ->
                    loadingVisible.value = false
                    // The button stays visible only on success. An error is only logged, and the
                    // icon, label and description keep their earlier values.
                    buttonVisible.value = quickAccessResult.success
                    when (quickAccessResult) {
                        is OperationResult.Success -> onVideoReceived(quickAccessResult.data as SpecialsEventQuickAccessItemData, shouldDisplayLock)
                        is OperationResult.Error -> quickAccessResult.errorData.let { Timber.w(it) }
                    }
                }
                .map { (quickAccessResult, _) ->
                    val itemData = quickAccessResult.successData as SpecialsEventQuickAccessItemData?
                    val model = itemData?.model as ItemWithSeasonEpisode?
                    QuickAccessResult.Other(model?.episodeAiringOrder, model?.seasonNumber)
                }
        } ?: Observable.empty()

    private fun onVideoReceived(quickAccessItemData: SpecialsEventQuickAccessItemData, shouldDisplayLock: Boolean) {
        quickAccessQuickAccessContent = QuickAccessContent.Video(quickAccessItemData.model)

        // The label text is built twice: once here for the visible button text, and again below
        // for the accessibility description.
        setQuickActionText(quickAccessItemData.model) { getContentItemText(quickAccessItemData) }
        // The icon depends on both the item and the lock flag, so a locked item can get a
        // different icon than the default play icon.
        buttonIcon.value = getQuickActionIcon(quickAccessItemData.model, shouldDisplayLock)
        contentDescription.value = getContentDescription(
            shouldDisplayLock,
            buildQuickActionText(quickAccessItemData.model) { getContentItemText(quickAccessItemData) }
        )
    }

    /**
     * The order of the checks sets precedence. A resumed item always reads as resume watching,
     * even when singleEpisode is true. Next comes watch now for a single episode, then the episode
     * number when episode is non-null, and otherwise watch now.
     */
    protected open fun getContentItemText(quickAccessItemData: SpecialsEventQuickAccessItemData): IText =
        when {
            quickAccessItemData.origin == SpecialsEventQuickAccessItemData.Origin.RESUMED -> Text.of(R.string.details_quick_action_event_resume_watching)
            quickAccessItemData.singleEpisode -> Text.of(R.string.details_quick_action_event_watch_now)
            else -> episode?.let {
                // The episode number fills the "number" placeholder of the outer text, so episode
                // 3 passes the string "3".
                Text.of(Text.of(R.string.watch_ep_number), mapOf("number" to Text.of(it.toString())))
            } ?: Text.of(R.string.details_quick_action_event_watch_now)
        }

    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getSpecialQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {
        /**
         * Each call builds a new strategy for the given model and callback, reusing the same
         * injected collaborators.
         */
        override fun create(model: CoreModel, onButtonClick: (content: QuickAccessContent) -> Unit): SpecialsQuickAccessStrategy {
            return SpecialsQuickAccessStrategy(onButtonClick, quickAccessReporter, playabilityProvider, featureFlagValueProvider, shouldDisplayLockUseCase, model, getSpecialQuickAccessItemEventUseCase)
        }
    }
}
