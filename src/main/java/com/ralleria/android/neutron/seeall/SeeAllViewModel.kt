/*
 * Drives the see-all screen for one module by wrapping a ModuleViewModel that shows the module as
 * a grid. That inner model is refreshed on start, cleared on stop and disposed when this view
 * model is cleared. Those start and stop callbacks run only while this view model is registered as
 * an observer on a lifecycle owner. Clicks from the module come back through onNavigationAction:
 * content-item clicks are reported and mapped to a navigation model posted on navigationEvent.
 * Back presses are reported before backEvent fires.
 */
package com.ralleria.android.neutron.seeall

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.module.ModuleViewModelFactory
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.ralleria.android.neutron.navigation.ContentClickAction.ClickContentItem
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper
import com.ralleria.android.neutron.seeall.reporting.SeeAllItemReporter
import com.quadafen.playplex.domain.model.Module as PlayplexModule
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SeeAllViewModel @Inject constructor(
    moduleViewModelFactory: ModuleViewModelFactory,
    private val module: PlayplexModule,
    private val reporter: SeeAllItemReporter,
    private val navigationModelMapper: ContentItemNavigationModelMapper
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Passing onNavigationAction as a function reference routes every click the module emits back
     * into this view model.
     */
    val moduleViewModel: ModuleViewModel = moduleViewModelFactory.create(
        module,
        displayAsGrid = true,
        onNavigationAction = ::onNavigationAction
    )

    val navigationEvent: SingleLiveEvent<ContentNavigationModel> = SingleLiveEvent()
    val backEvent: SingleLiveEvent<Void?> = SingleLiveEvent()

    fun onBackPressed() {
        reporter.onBackPressed(module)
        backEvent.call()
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        moduleViewModel.refreshData()
    }

    override fun onStop(owner: LifecycleOwner) {
        moduleViewModel.clear()
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onCleared() {
        moduleViewModel.dispose()
        super.onCleared()
    }

    /**
     * Only ClickContentItem actions are handled; any other action type is dropped silently.
     */
    private fun onNavigationAction(action: ContentClickAction) {
        if (action is ClickContentItem) {
            onClickContentItem(action)
        }
    }

    private fun onClickContentItem(item: ClickContentItem) {
        // An item without a core model is ignored entirely: nothing is reported and no navigation
        // happens.
        val coreModel = item.indexedCoreModel.coreModel ?: return

        val navigationModel = navigationModelMapper.buildContentItemNavigationModel(
            coreModel = coreModel,
            isPlayable = item.isPlayable,
            shouldPlayClip = item.shouldPlayClip,
            module = module
        )
        // Reporting happens even when the mapper returns null. It uses the click's own module,
        // while navigation uses this view model's module. The position's itemIndex is replaced
        // with the indexed model's index.
        reporter.onItemSelected(
            item.module,
            coreModel,
            item.positionInfo.copy(itemIndex = item.indexedCoreModel.index)
        )
        // A null navigation model emits no event, so the screen stays put.
        navigationModel?.let {
            navigationEvent.value = it
        }
    }
}
