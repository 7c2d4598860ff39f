package com.ralleria.android.neutron.details.seasons

import com.quadafen.playplex.domain.model.Season
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The season that a details screen shows, shared by its view models: the quick access and a finished
 * video select one, the episodes page follows it.
 */
interface SeasonSelectorSharedState {

    /** The season number selected last, then each one selected after it. */
    val selectedSeason: Observable<Int>

    interface Publisher : SeasonSelectorSharedState {
        fun onSeasonSelected(seasonNumber: Int)

        /** Forgets the selection, as when the screen is left. */
        fun reset()
    }
}

class SeasonSelectorSharedStateImpl @Inject constructor() : SeasonSelectorSharedState.Publisher {

    private val selection = BehaviorSubject.createDefault(Season.SEASON_UNKNOWN_NUMBER)

    override val selectedSeason: Observable<Int> =
        selection.filter { it != Season.SEASON_UNKNOWN_NUMBER }.distinctUntilChanged()

    override fun onSeasonSelected(seasonNumber: Int) {
        selection.onNext(seasonNumber)
    }

    override fun reset() {
        selection.onNext(Season.SEASON_UNKNOWN_NUMBER)
    }
}
