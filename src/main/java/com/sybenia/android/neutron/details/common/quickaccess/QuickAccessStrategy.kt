/*
 * Defines the base for a details-screen quick access button. Subclasses load data through
 * loadQuickAccessData, supply the visibility, icon and description LiveData, and store the chosen
 * content in quickAccessQuickAccessContent. The base class builds the button label, which obeys
 * the sign-in-to-watch flag, and it picks icons and accessibility text. On a click it passes the
 * stored content to the callback and then reports the click. The button text and the content are
 * shared state, and onButtonClick has no effect until a subclass has set the content.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.pageinfo.Page

import io.reactivex.Observable

abstract class QuickAccessStrategy(
    private val onButtonClick: (QuickAccessContent) -> Unit,
    private val reporter: QuickAccessReporter,
    private val playabilityProvider: PlayabilityProvider,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val parentModel: CoreModel,
) {
    /**
     * Subclasses assign this value, and season, episode and onButtonClick read it. While it is
     * null, clicks are ignored and season and episode return null.
     */
    protected var quickAccessQuickAccessContent: QuickAccessContent? = null

    abstract fun loadQuickAccessData(): Observable<QuickAccessResult>

    abstract val loadingVisible: LiveData<Boolean>
    abstract val buttonVisible: LiveData<Boolean>
    abstract val contentDescription: LiveData<IText>
    abstract val buttonIcon: LiveData<Int>

    val quickActionIconPlay: Int get() = R.drawable.play_icon_with_circle

    /**
     * This getter maps loadingVisible again on every read, so content shows exactly when loading
     * is hidden.
     */
    val contentVisible: LiveData<Boolean> get() = loadingVisible.map { !it }

    private val mButtonText = MutableLiveData<IText?>(null)
    /**
     * This exposes the backing field as read-only. It stays null until setQuickActionText runs.
     */
    val buttonText: LiveData<IText?> by ::mButtonText

    abstract val page: Page

    open fun getQuickActionIcon(coreModel: CoreModel?, isLocked: Boolean): Int =
        if (isLocked) R.drawable.quick_action_lock else quickActionIconPlay

    /**
     * Returns null when there is no model or when playback needs sign-in. Otherwise it returns the
     * ds20 play icon.
     */
    protected fun getEnhancedDetailsQuickActionIcon(coreModel: CoreModel?): Int? =
        if (coreModel != null && !playabilityProvider.needsSignInForPlayback(coreModel)) com.sybenia.android.neutron.ds20.ui.R.drawable.play_icon_with_circle_ds20 else null

    protected fun setQuickActionText(quickAccessVideoModel: CoreModel, actionTextBuilder: () -> IText) {
        mButtonText.value = buildQuickActionText(quickAccessVideoModel, actionTextBuilder)
    }

    /**
     * The sign-in text is used only when the flag is on and the model needs sign-in. For example,
     * if the flag is on but no sign-in is needed, actionTextBuilder is invoked. If the flag is
     * off, the builder runs even for models that do need sign-in.
     */
    protected fun buildQuickActionText(quickAccessVideoModel: CoreModel, actionTextBuilder: () -> IText): IText =
        if (featureFlagValueProvider.isEnabled(FeatureFlag.SIGN_IN_TO_WATCH) &&
            playabilityProvider.needsSignInForPlayback(quickAccessVideoModel)
        ) {
            Text.of(R.string.details_sign_in_to_watch)
        } else {
            actionTextBuilder()
        }

    /**
     * For a locked item, the button text fills the "content" placeholder of the locked-content
     * string.
     */
    fun getContentDescription(isLocked: Boolean, quickActionButtonText: IText): IText =
        if (isLocked) {
            Text.of(Text.of(R.string.details_locked_content), mapOf("content" to quickActionButtonText))
        } else {
            Text.of(quickActionButtonText)
        }

    /**
     * Season and episode return null unless the content implements ItemWithSeasonEpisode.
     */
    val season: Int? get() = (quickAccessQuickAccessContent as? ItemWithSeasonEpisode)?.seasonNumber
    val episode: Int? get() = (quickAccessQuickAccessContent as? ItemWithSeasonEpisode)?.episodeAiringOrder

    fun onButtonClick() {
        quickAccessQuickAccessContent?.let {
            onButtonClick.invoke(it)
            // The report runs after the callback, and it uses empty text if no label was ever set.
            reporter.onQuickAccessButtonClicked(mButtonText.value ?: Text.empty(), parentModel, it, page)
        }
    }

    interface Factory {
        fun create(model: CoreModel, onButtonClick: (QuickAccessContent) -> Unit): QuickAccessStrategy
    }

    /**
     * Movie carries no numbers. Episode adds its origin, title and description, and Other carries
     * only the episode and season numbers.
     */
    sealed class QuickAccessResult(open val episode: Int?, open val season: Int?) {
        object Movie : QuickAccessResult(null, null)

        data class Episode(
            override val episode: Int?,
            override val season: Int?,
            val origin: ContinueWatchingType?,
            val episodeTitle: String?,
            val episodeDescription: String?
        ) : QuickAccessResult(episode, season)

        data class Other(override val episode: Int?, override val season: Int?) : QuickAccessResult(episode, season)
    }
}
