/*
 * Drives the quick-access button of an event's details page and exposes its loading flag,
 * visibility, icon and accessibility text as LiveData. Loading fetches the event item behind the
 * model's long-form link and pairs it with the lock decision for that item. On the main thread it
 * then updates the LiveData, or logs the failure and hides the button. Each emitted result carries
 * the item's episode airing order and season number, and both are null on failure.
 */
package com.sybenia.android.neutron.details.common.quickaccess.event

import androidx.lifecycle.MutableLiveData

import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.EventQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.util.OperationResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

open class EventQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val model: CoreModel,
    private val getEventQuickAccessItemUseCase: GetEventQuickAccessItemUseCase
) : QuickAccessStrategy(onButtonClick, quickAccessReporter, playabilityProvider, featureFlagValueProvider, model) {

    /**
     * Loading and the button start shown only when a long-form link exists, so a model without one
     * never shows either.
     */
    override val loadingVisible = mutableLiveData(model.links?.longForm != null)

    override val buttonVisible = mutableLiveData(model.links?.longForm != null)

    override val buttonIcon: MutableLiveData<Int> = mutableLiveData(quickActionIconPlay)

    /**
     * Stays unset until a video is received, because the description depends on the lock decision.
     */
    override val contentDescription = MutableLiveData<IText>()

    override val page: Page = Page.FULL_SHOW

    override fun loadQuickAccessData(): Observable<QuickAccessResult> {
        // With no link this completes without emitting, so loadingVisible and the button stay
        // hidden as set at construction.
        val longFormUrl = model.links?.longForm ?: return Observable.empty()

        // Shows the spinner again when loading reruns after an earlier result cleared it. Setting
        // value directly requires the caller to be on the main thread.
        loadingVisible.value = true

        // The lock check also runs when the lookup failed, with a null model. Each value it emits
        // reruns the UI updates below with the same item result.
        return getEventQuickAccessItemUseCase.execute(longFormUrl)
            .flatMapObservable { quickAccessItemEventResult ->
                shouldDisplayLockUseCase.execute(quickAccessItemEventResult.successData?.model).map {
                    quickAccessItemEventResult to it
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (itemEventResult, shouldDisplayLock) ->
                loadingVisible.value = false
                // On failure the button is hidden, and on success it stays or becomes visible.
                buttonVisible.value = itemEventResult.success

                when (itemEventResult) {
                    is OperationResult.Error -> Timber.w(itemEventResult.errorData)
                    is OperationResult.Success -> onVideoReceived(itemEventResult.data, shouldDisplayLock)
                }
            }
            .map { (itemEventResult, _) ->
                val eventData = itemEventResult.successData
                // Both numbers are null when the item lookup failed.
                QuickAccessResult.Other(eventData?.model?.episodeAiringOrder, eventData?.model?.seasonNumber)
            }
    }

    /**
     * Stores the video as the button's content and derives the text, icon and content description
     * from the same model. The text lambda is passed twice so the visible label and the spoken
     * description use the same origin-based wording.
     */
    private fun onVideoReceived(data: EventQuickAccessItemData, shouldDisplayLock: Boolean) {
        quickAccessQuickAccessContent = QuickAccessContent.Video(data.model)
        setQuickActionText(data.model) { getContentItemText(data.origin) }
        buttonIcon.value = getQuickActionIcon(data.model, shouldDisplayLock)
        contentDescription.value = getContentDescription(shouldDisplayLock, buildQuickActionText(data.model) { getContentItemText(data.origin) })
    }

    /**
     * Open so subclasses can supply other wording. Any origin other than RESUMED falls back to the
     * watch-now string.
     */
    protected open fun getContentItemText(origin: EventQuickAccessItemData.Origin): IText =
        Text.of(
            id = when (origin) {
                EventQuickAccessItemData.Origin.RESUMED -> R.string.details_quick_action_event_resume_watching
                else -> R.string.details_quick_action_event_watch_now
            }
        )

    /**
     * Holds the dependencies shared across strategies, while each create call binds a new strategy
     * to one model and click callback.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getEventQuickAccessItemUseCase: GetEventQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {

        override fun create(
            model: CoreModel,
            onButtonClick: (QuickAccessContent) -> Unit
        ): EventQuickAccessStrategy =
            EventQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model,
                getEventQuickAccessItemUseCase
            )
    }
}
