package com.sybenia.android.neutron.home.grownups.commons.update

import com.quadafen.playplex.date.DateModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveTVProgressUpdateTimer @Inject constructor() {

    /**
     * The first tick comes after one minute. share() makes all subscribers share one interval.
     */
    val timer: Observable<DateModel> = Observable.interval(1L, TimeUnit.MINUTES)
        .map { now() }
        .share()

    fun now() = DateModel.CREATOR.now()
}
