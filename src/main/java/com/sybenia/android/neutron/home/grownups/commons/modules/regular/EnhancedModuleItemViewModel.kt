/*
 * Holds the state for one item card in a home module row. Playback info starts from the model and
 * module, and while the card is bound, updates from the playback strategy are pushed into it on
 * the main thread. Each new playback info is turned into CardData through the factory, using the
 * module's template type to choose the continue-watching layout. Clicks report whether the content
 * is for kids before calling the row's click callback. onBound and onUnBound must be called in
 * pairs.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.readOnly
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isKidContent
import com.quadafen.playplex.main.utils.PlaybackInfo
import com.quadafen.playplex.main.utils.getPlaybackInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

open class EnhancedModuleItemViewModel(
    private val coreModel: CoreModel?,
    private val module: Module,
    private val appContentContextUpdater: AppContentContextUpdater,
    private val onItemClick: (CoreModel, PositionInfo) -> Unit,
    private val cardDataModuleFactory: CardDataModuleFactory,
    private val playbackInfoUpdateStrategy: PlaybackInfoUpdateStrategy
) {

    /**
     * This holds the playback subscription only while the card is bound.
     */
    private var disposables = CompositeDisposable()

    private val _contentDescription = MutableLiveData<IText>(Text.empty())
    /**
     * The seed value lets cardData produce a card before onBound is ever called.
     */
    private val playbackInfo = mutableLiveData(coreModel.getPlaybackInfo(module))

    /**
     * The card is rebuilt on every playbackInfo change, so progress updates redraw it.
     */
    val cardData: LiveData<CardData> =
        playbackInfo.map { playBackInfo -> cardDataModuleFactory.createCardData(playBackInfo) }

    val contentDescription: LiveData<IText> = _contentDescription.readOnly()

    fun handleItemClicked(positionInfo: PositionInfo) {
        // A null model makes the click do nothing, so neither the updater nor the callback runs.
        coreModel?.let {
            appContentContextUpdater.onClick(it.isKidContent)
            onItemClick(it, positionInfo)
        }
    }

    /**
     * This compares models with equals, so two items that both have a null model count as the
     * same.
     */
    fun hasTheSameContentAs(other: EnhancedModuleItemViewModel): Boolean =
        other.coreModel == coreModel

    /**
     * Calling this twice without onUnBound adds a second subscription feeding the same LiveData.
     */
    fun onBound() {
        disposables += playbackInfoUpdateStrategy.playbackInfo
            .observeOnMain()
            .subscribe(playbackInfo)
    }

    fun onUnBound() {
        // clear disposes the subscriptions but leaves the composite usable, so a later onBound can
        // subscribe again.
        disposables.clear()
    }

    /**
     * The progress comes from the latest playback info, while the continue-watching flag depends
     * only on the module's template type.
     */
    private fun CardDataModuleFactory.createCardData(playbackInfo: PlaybackInfo) =
        createCardData(coreModel, playbackInfo.progressPercent, module.templateType.isContinueWatching())
}
