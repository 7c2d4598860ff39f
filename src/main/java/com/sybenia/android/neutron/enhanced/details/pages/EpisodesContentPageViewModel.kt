/*
 * Extends the content page with seasons: numbered titles, the selected index, and a selection
 * callback.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText

interface EpisodesContentPageViewModel : ContentPageViewModel {
    val seasonsWithNumberTitle: LiveData<List<IText>>
    val selectedSeasonIndex: LiveData<Int>
    fun onSeasonSelected(index: Int)
}
