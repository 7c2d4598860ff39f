/*
 * Backs the home toolbar by deciding which buttons appear and reporting each click before the
 * interface defaults post the matching toolbar event.
 */
package com.ralleria.android.neutron.home.ui.toolbar

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.home.reporting.HomeToolbarReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HomeToolbarViewModel @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val reporter: HomeToolbarReporter
) : ViewModel(), ToolbarViewModel {

    /**
     * This value is re-read from the configuration on every access, so search shows only while the
     * search screen URL is non-empty.
     */
    override val searchAvailable: Boolean
        get() = appConfigurationHolder.get().screensConfiguration
            .getScreenUrl(ScreenType.SEARCH).isNotEmpty()

    override val settingsAvailable: Boolean = true

    override val toolbarEvents = SingleLiveEvent<ToolbarViewModel.ToolbarEvent>()

    /**
     * The click is reported first, then the inherited default posts ShowSettingsClickedEvent;
     * onSearchClick follows the same order for search.
     */
    override fun onSettingsClick() {
        reporter.onToolbarSettingsButtonClicked()
        super.onSettingsClick()
    }

    override fun onSearchClick() {
        reporter.onToolbarSearchButtonClicked()
        super.onSearchClick()
    }
}
