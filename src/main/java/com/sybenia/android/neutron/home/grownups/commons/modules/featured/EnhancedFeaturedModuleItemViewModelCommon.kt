/*
 * Builds the display state for one featured carousel card from a CoreModel and turns its button
 * clicks into FeaturedCardAction callbacks. Text fields and visibility flags are computed once, at
 * construction. onBound starts the watchlist and video-progress subscriptions, which update
 * watchlistState and the primary button text. Click handlers ask FeaturedCardActionFactory for an
 * action, observe it on the main thread and pass the result to onFeaturedCardAction. All
 * subscriptions share one CompositeDisposable, which onUnbound clears; clear leaves it reusable,
 * so a later onBound can subscribe again.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.orEmpty
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade
import com.ralleria.android.neutron.commons.watchlist.WatchlistState
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.description
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.model.subheaderText
import com.quadafen.playplex.main.model.title
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class EnhancedFeaturedModuleItemViewModelCommon(
    private val coreModel: CoreModel,
    private val watchlistOperationsFacade: WatchlistOperationsFacade,
    private val featuredCarouselOperations: FeaturedCarouselOperations,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val featuredCardActionFactory: FeaturedCardActionFactory,
    private val onFeaturedCardAction: (FeaturedCardAction) -> Unit
) {

    val featuredModel = FeaturedModuleItemModel.createFeaturedModelItemData(coreModel)

    /**
     * Also gates initWatchlistButton, so no watchlist lookup runs when the flag is off or the
     * model hides the My List button.
     */
    val hasWatchlist = featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST) &&
            featuredModel.displayMyListButton

    /**
     * Takes the URL of the first SHOW_LOGO image; with none it falls back to an empty string,
     * which makes showLogo false.
     */
    val logo: String = coreModel.getImages().find { it.imageUsageType == ImageUsageType.SHOW_LOGO }?.url ?: ""
    val showLogo = logo.isNotEmpty()
    val title: String = coreModel.title

    /**
     * For SPECIALS, a SeriesItem's non-null tuneIn wins over subheaderText; otherwise
     * subheaderText is used, and null becomes empty.
     */
    val subtitle: String = when (coreModel.entityType) {
        EntityType.SPECIALS -> (coreModel as? SeriesItem)?.tuneIn ?: coreModel.subheaderText
        else -> coreModel.subheaderText
    }.orEmpty()

    val description: String = coreModel.description

    val displayDescription: Boolean = description.isNotNullOrEmpty()

    /**
     * The title text is hidden whenever a logo is shown.
     */
    val displayTitle: Boolean = title.isNotBlank() && !showLogo

    val displaySubtitle: Boolean = subtitle.isNotNullOrEmpty()

    val isPromo: Boolean = coreModel is Promo

    /**
     * Recomputed each time the primary button text changes, e.g. to the resume label. Example:
     * title "A" with empty subtitle and description gives "A  ", trimmed to "A", then joined by
     * spaces with the button texts. The more-info text counts only while its button is displayed.
     */
    val contentDescription: LiveData<IText> = featuredModel.primaryButtonText.map {
        Text.of(
            listOf(
                Text.of((title + " " + subtitle + " " + description).trim()),
                it.orEmpty(),
                featuredModel.secondaryButtonText.orEmpty(),
                featuredModel.moreInfoText.takeIf { featuredModel.displayMoreInfoButton }.orEmpty()
            ),
            " "
        )
    }

    /**
     * Stays Hidden unless initWatchlistButton posts Added or NotAdded.
     */
    val watchlistState = MutableLiveData<WatchlistState>(WatchlistState.Hidden())

    protected val disposables: CompositeDisposable = CompositeDisposable()

    fun onBound() {
        initWatchlistButton()
        initQuickAccessButton()
    }

    fun onUnbound() {
        disposables.clear()
    }

    /**
     * Action creation runs on the io scheduler, and failures are logged.
     */
    fun onPrimaryButtonClicked(positionInfo: PositionInfo, buttonText: String) {
        disposables += featuredCardActionFactory.createPrimaryButtonAction(coreModel, positionInfo, buttonText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onFeaturedCardAction(it) }, { Timber.e(it) })
    }

    fun onSecondaryButtonClicked(positionInfo: PositionInfo, buttonText: String) {
        disposables += featuredCardActionFactory.createSecondaryButtonAction(coreModel, positionInfo, buttonText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onFeaturedCardAction)
    }

    /**
     * Does nothing while watchlistState has no value. The captured state's onClickAction performs
     * the toggle and may replace watchlistState, but the tracked action below is built from the
     * state captured before that call.
     */
    fun onWatchListClicked(positionInfo: PositionInfo) {
        watchlistState.value?.let {
            val mgid = coreModel.mgid
            it.onClickAction.invoke(disposables, watchlistState, watchlistOperationsFacade, mgid)
            disposables += featuredCardActionFactory.createWatchlistAction(coreModel, positionInfo, it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onFeaturedCardAction)
        }
    }

    fun onBrowseClicked(positionInfo: PositionInfo) {
        disposables += featuredCardActionFactory.createMoreInfoAction(coreModel, positionInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onFeaturedCardAction(it) }, { Timber.e(it) })
    }

    /**
     * Each progress emission may rewrite the primary button text through
     * handleWatchedSessionStatus.
     */
    private fun initQuickAccessButton() {
        disposables += featuredCarouselOperations.getVideoProgress(coreModel)
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::handleWatchedSessionStatus
            )
    }

    private fun initWatchlistButton() {
        if (hasWatchlist) {
            // successData true posts Added, while false or null posts NotAdded. postValue lets the
            // result be set from whichever thread delivers it.
            disposables += watchlistOperationsFacade.existsOnWatchlist(coreModel.mgid)
                .doAfterSuccess { result ->
                    watchlistState.postValue(
                        if (result.successData == true) WatchlistState.Added(true) else WatchlistState.NotAdded(
                            true
                        )
                    )
                }
                .subscribe()
        }
    }

    /**
     * A positive playhead shows the resume label. A zero playhead, NotStarted and Watched all
     * restore the default text. Any other session type leaves the text unchanged.
     */
    private fun handleWatchedSessionStatus(videoSession: VideoSession) {
        if (videoSession is VideoSession.InProgress) {
            if (videoSession.playheadPosition > 0)
                featuredModel.updatePrimaryText(Text.of(R.string.button_resume))
            else
                featuredModel.updatePrimaryText()
        } else if (videoSession is VideoSession.NotStarted || videoSession is VideoSession.Watched) {
            featuredModel.updatePrimaryText()
        }
    }
}
