/*
 * Drives the channel selector tray over the player. It loads the channel list once and maps it
 * into adapter items. It follows the player's current video to set visibility, the live-now labels
 * and the logo description. The tray's open state lives in the shared
 * MultichannelSelectorTrayState: this class writes to it and copies it into isTrayExpanded through
 * a forever observer, which onCleared removes. Content changes, onViewStopped and a back press
 * that closes the tray all write false to that shared state, and the observer reports a collapse
 * only when the tray was open.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.SingleViewTypeHandler
import com.sybenia.android.neutron.player.multichannel.commons.R
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelAdapterItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorReporter
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.TemplateZoneType
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class MultiChannelSelectorViewModelImpl @Inject constructor(
    appConfiguration: ReferenceHolder<AppConfiguration>,
    private val displayInfo: DisplayInfo,
    private val getMultiChannelPromoUseCase: GetMultiChannelPromoUseCase,
    private val controlsClientController: MediaControlsClientController,
    private val reporter: MultichannelSelectorReporter,
    private val multichannelSelectorTrayState: MultichannelSelectorTrayState,
    private val playerContent: PlayerContent,
    private val multiChannelTrayOpenUseCase: MultiChannelTrayOpenUseCase,
    private val multichannelAdapterItemFactory: MultichannelAdapterItemFactory
) : ViewModel(), MultiChannelSelectorViewModel {
    override val binder = BindingRecyclerViewBinder<MultiChannelAdapterItem>(SingleViewTypeHandler())
    /**
     * Changed only by onVisibilityChangedListener; other code writes to
     * multichannelSelectorTrayState, so the two cannot drift apart.
     */
    override val isTrayExpanded = MutableLiveData(false)

    override val displayHeightInPx: Int
        get() = displayInfo.displayHeight

    override val channelSelectorEnabled = appConfiguration.get().multichannelSelectorEnabled
    override val visible = MutableLiveData(false)
    override val channelsVisibilityToggleButtonLabel: LiveData<IText> =
        isTrayExpanded.map(TrayExpandedLabelFunction())
    override val logoContentDescription = MutableLiveData<IText>()

    /**
     * Stays NONE until the first content change; while NONE, opening the tray sends no reports.
     */
    private var lastSelectedVideoItem: VideoItem = VideoItem.NONE

    private val multiChannelItemsState =
        MutableLiveData<OperationState<List<MultiChannelItem>, Unit>>(OperationState.Idle)
    private val disposables = CompositeDisposable()

    /**
     * Reports only an open-to-closed change, so a false that arrives while the tray is already
     * closed (on content change or stop) reports nothing.
     */
    private val onVisibilityChangedListener = Observer<Boolean> { expanded ->
        if (expanded == false && isTrayExpanded.value == true) {
            reportTrayCollapsed()
        }
        isTrayExpanded.value = expanded
    }

    init {
        // Uses observeForever because no lifecycle owner is available here, so the observer must
        // be removed in onCleared.
        multichannelSelectorTrayState.isTrayExpanded.observeForever(onVisibilityChangedListener)
    }

    /**
     * Only a success state gives items; idle, progress and failure give an empty list. The index
     * passed on is zero-based and becomes a one-based position in createItemVM.
     */
    override val items: LiveData<List<MultiChannelAdapterItem>> =
        multiChannelItemsState.map { data ->
            data.successData?.mapIndexed { index, item ->
                multichannelAdapterItemFactory.mapToAdapterItem(createItemVM(index, item, reporter))
            }.orEmpty()
        }

    /**
     * Comes after items so that updateLiveNowLabel, which may run during these calls, reads an
     * initialized items.
     */
    init {
        downloadMultiChannelList()
        observeSelectedChannelEvent()
        updateLogoContentDescription()
    }

    override fun onCleared() {
        super.onCleared()
        dispose()

        multichannelSelectorTrayState.isTrayExpanded.removeObserver(onVisibilityChangedListener)
    }

    override fun onToggleChannelsButtonClicked() {
        // setValue notifies the forever observer at once, so the check below already sees the
        // flipped value.
        multichannelSelectorTrayState.isTrayExpanded.value = !(isTrayExpanded.value ?: false)
        controlsClientController.resetDisplayTimer()
        if (isTrayExpanded.value == true) {
            // Browse and shown events are sent only on opening, and only once a video is known.
            if (lastSelectedVideoItem != VideoItem.NONE) {
                reporter.onBrowseChannelsPressed(lastSelectedVideoItem)
                reporter.onChannelsShown(lastSelectedVideoItem)
            }
        }
    }

    override fun onViewStopped() {
        multichannelSelectorTrayState.isTrayExpanded.value = false
    }

    /**
     * Consumes the back press only when the tray is open, and closes it.
     */
    override fun onBackPressed(): Boolean =
        if (isTrayExpanded.value == true) {
            multichannelSelectorTrayState.isTrayExpanded.value = false
            true
        } else {
            false
        }

    override fun toggleFocusChangeListener(isTextViewFocused: Boolean) {
        // The use case gets the focus flag and the current tray state, with this view model
        // wrapped as the action to run.
        multiChannelTrayOpenUseCase.execute(
            isTextViewFocused,
            isTrayExpanded.value ?: false,
            ToggleFocusChangeListenerAction(this)
        )
    }

    /**
     * Adds one to the index, so the first channel gets position 1.
     */
    private fun createItemVM(
        listItemIndex: Int,
        multiChannelItem: MultiChannelItem,
        reporter: MultichannelSelectorReporter
    ) = MultiChannelItemViewModel(
        reporter, multiChannelItem, listItemIndex + 1, playerContent
    )

    private fun dispose() {
        // postValue delivers Idle later on the main thread, and clear() stops both the download
        // and the content subscription.
        resetState()
        disposables.clear()
    }

    private fun downloadMultiChannelList() {
        // Loads on the io scheduler and delivers on the main thread; after each emission the
        // labels of the current items are refreshed for the last selected video.
        getMultiChannelPromoUseCase.execute(TemplateZoneType.LIVE_PLUTO_CHANNEL_SELECTOR)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .doAfterNext { updateLiveNowLabel() }
            .subscribe(multiChannelItemsState)
            .addTo(disposables)
    }

    private fun resetState() {
        multiChannelItemsState.postValue(OperationState.Idle)
        multichannelSelectorTrayState.isTrayExpanded.value = false
    }

    private fun updateLiveNowLabel() {
        items.value?.forEach { it.updateLiveNowLabel(lastSelectedVideoItem) }
    }

    private fun observeSelectedChannelEvent() {
        playerContent.contentChangeObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { currentVideoItem ->
                lastSelectedVideoItem = currentVideoItem
                // Each new video updates visibility, labels and description from the new item,
                // then closes the tray.
                updateVisibility()
                updateLiveNowLabel()
                updateLogoContentDescription()
                multichannelSelectorTrayState.isTrayExpanded.value = false
            }
            .addTo(disposables)
    }

    private fun updateVisibility() {
        // For example, if the selector is enabled in the configuration but the new video is not
        // live, the selector is hidden.
        visible.value = channelSelectorEnabled && lastSelectedVideoItem.isPlutoTvLive()
    }

    private fun updateLogoContentDescription() {
        // Fills the channelName placeholder with the current title; until the first content change
        // this is the title of VideoItem.NONE.
        logoContentDescription.value = Text.of(
            R.string.logo_content_desc_live,
            "channelName" to lastSelectedVideoItem.title
        )
    }

    private fun reportTrayCollapsed() {
        reporter.onHideChannelsPressed(lastSelectedVideoItem)
    }
}
