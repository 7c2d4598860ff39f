/*
 * Turns navigation events from the screen view model into playback by handing each PlayerScreen
 * direction's model to the video playback navigator.
 */
package com.sybenia.android.neutron.enhanced.live.internal.navigate

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.enhanced.live.internal.EnhancedLiveTvViewModel
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import javax.inject.Inject

class EnhancedLiveTvNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val videoPlaybackNavigator: VideoPlaybackNavigator
) {

    fun observeViewModel(viewModel: EnhancedLiveTvViewModel) {
        // Uses the view lifecycle owner, so this must be called once the fragment's view exists;
        // observation stops when that view is destroyed.
        viewModel.navigationEvent.observe(fragment.viewLifecycleOwner) {
            when(it) {
                is EnhanceLiveNavDirection.PlayerScreen -> videoPlaybackNavigator.showItem(it.coreModel)
            }
        }
    }
}
