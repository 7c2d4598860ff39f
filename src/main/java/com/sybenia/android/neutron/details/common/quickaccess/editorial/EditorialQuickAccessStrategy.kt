/*
 * Drives the quick-access button for an editorial item's collection of models to play. The button
 * and loading flags start true only when the model has a collection link. loadQuickAccessData
 * fetches the editorial item, then asks whether the first model needs a padlock. On the main
 * thread it hides loading, shows the button only on success, and fills content, text, icon and
 * description through onCollectionReceived. It then emits a QuickAccessResult.Other with the first
 * model's season and episode, and Factory builds one strategy per model and click callback.
 */
package com.sybenia.android.neutron.details.common.quickaccess.editorial

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.EditorialQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.orEmpty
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

/**
 * A strategy offering quick access to the collection of models to play of an editorial item
 */
open class EditorialQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val model: CoreModel,
    private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
) : QuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    model
) {

    /**
     * Starts true whenever a collection link exists, so the button shows before loading finishes;
     * doOnNext later replaces it with whether the fetch succeeded.
     */
    override val buttonVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(model.links?.collection != null)
    /**
     * Same initial rule as buttonVisible; loading sets it true again and each combined result
     * clears it.
     */
    override var loadingVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(model.links?.collection != null)
    /**
     * Default play icon until onCollectionReceived picks one from the first model and the padlock
     * answer.
     */
    override val buttonIcon: MutableLiveData<Int> = mutableLiveData(quickActionIconPlay)
    /**
     * Left unset until a successful result arrives; an error result never fills it.
     */
    override val contentDescription: MutableLiveData<IText> = MutableLiveData()

    override val page: Page = Page.EPISODES

    /**
     * Without a collection link this returns Observable.empty() and touches no LiveData; otherwise
     * each value from the padlock check yields one doOnNext pass and one QuickAccessResult.
     */
    override fun loadQuickAccessData(): Observable<QuickAccessResult> {
        return model.links?.collection?.let { collection ->
            loadingVisible.value = true
            // The padlock check gets null when the result is an error or has no models, so it runs
            // on every outcome; pairing keeps the result and its answer together on the main
            // thread.
            getEditorialQuickAccessItemUseCase.execute(collection)
                .flatMapObservable { result ->
                    // Before showing the quick access button we see if we need to display the padlock on it
                    shouldDisplayLockUseCase
                        .execute(result.successData?.modelsToPlay?.firstOrNull())
                        .map { shouldDisplayLock -> Pair(result, shouldDisplayLock) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (result, shouldDisplayLock) ->
                    loadingVisible.value = false
                    // Quick access button is made visible if we could get a collection of models to play
                    buttonVisible.value = result.success

                    // Success hands the data on, while an Error is only logged, leaving content,
                    // icon and description as they were.
                    when (result) {
                        is OperationResult.Success -> {
                            val data = result.data
                            onCollectionReceived(data, shouldDisplayLock)
                        }
                        is OperationResult.Error -> {
                            Timber.w(result.errorData)
                        }
                    }
                }
                .map { (result, _) ->
                    val firstModel = result.successData?.modelsToPlay?.firstOrNull() as? ItemWithSeasonEpisode
                    // Season and episode stay null when there is no first model or it is not an
                    // ItemWithSeasonEpisode, as on an error result.
                    QuickAccessResult.Other(
                        episode = firstModel?.episodeAiringOrder,
                        season = firstModel?.seasonNumber
                    )
                }
        } ?: Observable.empty()
    }

    /**
     * Reached only for successful results, on the main thread, after loading has been hidden.
     */
    private fun onCollectionReceived(
        data: EditorialQuickAccessItemData,
        shouldDisplayLock: Boolean
    ) {
        val firstModel = data.modelsToPlay?.firstOrNull()
        // Content and quick action text change only when at least one model exists; a null or
        // empty list keeps the previous content.
        if (firstModel != null) {
            quickAccessQuickAccessContent = QuickAccessContent.Collection(data.modelsToPlay)
            setQuickActionText(firstModel) {
                getContentItemText(data.origin)
            }
        }

        // Icon and description are updated even with no first model: firstModel is then null and
        // the description text falls back to empty through orEmpty.
        buttonIcon.value = getQuickActionIcon(firstModel, shouldDisplayLock)
        contentDescription.value = getContentDescription(
            shouldDisplayLock,
            firstModel?.let { buildQuickActionText(it) { getContentItemText(data.origin) } }.orEmpty()
        )
    }

    /**
     * Open so subclasses can change the label: FIRST gives the watch-all string, RESUMED the
     * resume-watching string.
     */
    protected open fun getContentItemText(origin: EditorialQuickAccessItemData.Origin): IText {
        return when (origin) {
            EditorialQuickAccessItemData.Origin.FIRST -> Text.of(R.string.details_quick_action_editorial_watch_all)
            EditorialQuickAccessItemData.Origin.RESUMED -> Text.of(R.string.details_quick_action_editorial_resume_watching)
        }
    }

    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider,
    ) : QuickAccessStrategy.Factory {
        /**
         * Each call builds a new strategy; the injected collaborators are shared, while the model
         * and click callback belong to that call.
         */
        override fun create(model: CoreModel, onButtonClick: (QuickAccessContent) -> Unit): EditorialQuickAccessStrategy {
            return EditorialQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model,
                getEditorialQuickAccessItemUseCase
            )
        }
    }
}
