package com.ralleria.android.neutron.modulesapi.domain.ui.grownups

import com.quadafen.playplex.domain.model.Episode
import com.sybenia.shared.android.util.text.IText

/**
 * Makes the localized subtitle of an episode (its season and episode numbers).
 */
interface EpisodeLocalizedSubtitleTextCreator {
    fun createLocalizedSubtitle(episode: Episode): IText
}
