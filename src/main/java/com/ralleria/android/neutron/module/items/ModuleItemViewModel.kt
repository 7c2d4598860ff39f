/*
 * Turns one optional core model and its module into display state for a single home-module item:
 * title, header, description, logo, background image, rating, watch progress and lock state. Most
 * values are computed once at construction from a home model derived from the core model, and
 * StandardModuleStrategy decides both the text and which parts show. Only the lock flag and the
 * content description change later. onBound subscribes to the lock use case and posts new values
 * on each emission, and onUnbound clears that subscription, so the two calls should pair up as the
 * item is bound and recycled. Clicks are forwarded as navigation actions through the supplied
 * callback.
 */
package com.ralleria.android.neutron.module.items

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.databinding.databinding.ObservableViewModel
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.ktx.toUpperCasePreservingSpans
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.utils.findImageWithAspectRatio
import com.ralleria.android.neutron.module.strategy.StandardModuleStrategy
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.ralleria.android.neutron.navigation.ContentClickAction.ClickContentItem
import com.ralleria.android.neutron.navigation.ContentClickAction.ClickContentRating
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.getContentDescriptions
import com.quadafen.playplex.domain.model.getContentRating
import com.quadafen.playplex.domain.model.isDefined
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isKidContent
import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale

class ModuleItemViewModel(
    private val moduleStrategy: StandardModuleStrategy,
    errorDrawableCreator: ErrorDrawableCreator,
    val resources: Resources,
    val playbackInfo: PlaybackInfo,
    val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val coreModel: CoreModel?,
    private val module: Module,
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    private val itemTagProvider: CustomItemTagProvider,
    private val onNavigationAction: (action: ContentClickAction) -> Unit,
    private val appContentContextUpdater: AppContentContextUpdater
) : ObservableViewModel() {
    /**
     * Null whenever coreModel is null, and then most fields below fall back to null, an empty
     * string or false.
     */
    val homeModel = coreModel?.toHomeModel()

    val title = homeModel?.let { homeModel ->
        moduleStrategy.resolveTitle(homeModel)
    }

    private val _contentLockedVisible = MutableLiveData(false)
    val contentLockedVisible = _contentLockedVisible.readOnly()

    /**
     * The header is upper-cased with the default locale while keeping its spans. It is null when
     * there is no home model or when the strategy returns null.
     */
    val header = homeModel?.let { homeModel ->
        moduleStrategy.resolveHeader(homeModel, coreModel, resources, itemTagProvider)?.toUpperCasePreservingSpans(
                Locale.getDefault()
        )
    }

    val isPlayable = playbackInfo.isPlayable()

    /**
     * Calculating if fine granular descriptors should be displayed.
     * If there are none we fallback onto the general image for the rating.
     * If none at all we display nothing.
     */
    val ratingDescriptors = coreModel?.getContentRating()?.let { contentRating ->
        contentRating.getContentDescriptions()
    } ?: emptyList()

    /**
     * The general rating image title is offered only when there are no fine descriptors. For
     * example, a rating with two descriptors gives null here, while a rating with none gives its
     * imageTitle.
     */
    val ratingIconDescription = run {
        val generalImageContentDescription = coreModel?.getContentRating()?.let { contentRating ->
            contentRating.imageTitle
        }
        generalImageContentDescription.takeIf { ratingDescriptors.isEmpty() }
    }

    /**
     * The rating shows only for playable items whose rating is defined.
     */
    val ratingVisible = isPlayable && coreModel?.getContentRating().isDefined

    val description = homeModel?.let { homeModel ->
        moduleStrategy.resolveDescription(homeModel, coreModel, episodeLocalizedSubtitleCreator)
    }

    /**
     * Header and strategy description are joined with a space and then trimmed, so a missing
     * header leaves no leading space: a null header and "Episode 3" give "Episode 3".
     * handleContentDescriptionAndLockVisibilityChange rebuilds the same string.
     */
    private val _contentDescription = MutableLiveData(
            Text.of(
                homeModel?.let { homeModel ->
                    "${header ?: ""} ${moduleStrategy.resolveContentDescription(homeModel)}".trim()
                }.orEmpty()
            )
    )
    val contentDescription = _contentDescription.readOnly()

    val logo = homeModel
        ?.let { moduleStrategy.logo(it) }.orEmpty()

    /**
     * Needs both the strategy flag and a non-empty logo URL.
     */
    val showLogo = moduleStrategy.displayLogo && logo.isNotEmpty()

    /**
     * True when the strategy shows meta but there is no model to fill it.
     */
    val placeholder = homeModel == null && moduleStrategy.displayMeta

    val displayMeta = moduleStrategy.displayMeta

    /**
     * The description is hidden when it equals the title wrapped as Text, so the same text does
     * not appear twice.
     */
    val displayDescription =
        moduleStrategy.displayDescription && description != Text.of(title.orEmpty())

    val displayHeader = displayMeta && !header.isNullOrBlank()

    /**
     * The title is suppressed whenever the logo shows, so the two never appear together.
     */
    val displayTitle = displayMeta && !title.isNullOrBlank() && showLogo.not()

    val displayLogoOrTitle = showLogo || displayMeta

    /**
     * A null progress means nothing was watched, which is different from a progress of zero.
     */
    val hasWatched = playbackInfo.progressPercent != null

    /**
     * Defaults to 0 so bindings always get a number.
     */
    val watchedPercent = playbackInfo.progressPercent ?: 0

    private val moduleSize = moduleStrategy.moduleSize

    val widthPercent = moduleSize.selectWidthPercent(resources)

    // Hero image when enabled and present, otherwise the image matching the module's aspect ratio
    val background: String
        get() {
            if (moduleStrategy.showHero) {
                val heroUrl = homeModel?.images?.find { it.imageUsageType == ImageUsageType.HERO }?.url
                if (heroUrl.isNotNullOrEmpty()) {
                    return heroUrl ?: ""
                }
            }
            // Falls back to the image matching the strategy's default aspect ratio and the module
            // size's aspect ratio, both read as resource strings. The result is an empty string
            // when no image matches.
            return homeModel?.images
                ?.findImageWithAspectRatio(
                    resources.getString(moduleStrategy.defaultAspectRatioImage),
                    resources.getString(moduleSize.aspectRatio)
                )?.url.orEmpty()
        }

    val errorDrawable = errorDrawableCreator.create()
    val isPromo = coreModel is Promo

    private val disposables = CompositeDisposable()

    fun handleItemClicked(positionInfo: PositionInfo) {
        // The kid-content flag is reported to the content context before navigation. With a null
        // coreModel the flag is null, so the updater is not called.
        coreModel?.isKidContent?.let { isKidContent ->
            appContentContextUpdater.onClick(isKidContent)
        }
        // A click action carries a model; the home screen ignores clicks on an item without one.
        val coreModel = coreModel ?: return

        // The model is paired with the item index from positionInfo. Playability is queried again
        // at click time instead of reading the isPlayable field.
        onNavigationAction.invoke(
                ClickContentItem(
                    indexedCoreModel = IndexedCoreModel(coreModel, positionInfo.itemIndex),
                    module = module,
                    positionInfo = positionInfo,
                    isPlayable = playbackInfo.isPlayable(),
                    shouldPlayClip = false,
                    edenButtonClickData = null
                )
        )
    }

    fun onContentRatingClicked() {
        onNavigationAction.invoke(ClickContentRating)
    }

    fun onBound() {
        // Each emission updates the lock state and description. The subscription is kept in
        // disposables so onUnbound can drop it, and calling onBound twice without onUnbound adds a
        // second subscription.
        disposables += shouldDisplayLockUseCase.execute(coreModel)
                .subscribe(this::handleContentDescriptionAndLockVisibilityChange)
    }

    fun onUnbound() {
        disposables.clear()
    }

    /**
     * Non-playable items ignore lock emissions, so the lock stays hidden and the initial
     * description remains. postValue may be called from any thread and delivers the value on the
     * main thread.
     */
    private fun handleContentDescriptionAndLockVisibilityChange(displayLock: Boolean) {
        if (isPlayable) {
            _contentLockedVisible.postValue(displayLock)

            val currentText = homeModel?.let { homeModel ->
                "${header ?: ""} ${moduleStrategy.resolveContentDescription(homeModel)}".trim()
            }.orEmpty()

            _contentDescription.postValue(
                    if (displayLock) {
                        // Formats home_locked_content with the current description passed as its
                        // "content" argument.
                        Text.of(
                                Text.of(R.string.home_locked_content),
                                mapOf("content" to Text.of(currentText))
                        )
                    } else {
                        Text.of(currentText)
                    }
            )
        }
    }

    /**
     * Compares only the home model and playback info. Other fields, such as the module or
     * strategy, are not checked.
     */
    fun hasTheSameContentAs(other: ModuleItemViewModel): Boolean {
        return other.homeModel == homeModel && other.playbackInfo == playbackInfo
    }
}
