package com.ralleria.android.neutron.related.video.integrationapi.viewmodel

import androidx.lifecycle.LiveData

/** One item of the player's related-videos tray: its art, title and duration, and whether it is the one selected. */
interface RelatedItemViewModel {
    val selected: LiveData<Boolean>
    val background: String?
    val title: String?
    val formattedDurationProvider: () -> String
    val durationVisible: Boolean

    fun onSelected()
}
