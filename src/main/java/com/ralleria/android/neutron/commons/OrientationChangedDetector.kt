/*
 * Keeps the latest orientation passed to onConfigurationChanged and publishes it to observers.
 */
package com.ralleria.android.neutron.commons

import android.content.res.Configuration
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Publishes the screen orientation, fed by the application's configuration changes. */
@Singleton
class OrientationChangedDetector @Inject constructor() {
    /**
     * BehaviorSubject replays the last value to each new subscriber; before the first call there
     * is none.
     */
    private val orientationSubject = BehaviorSubject.create<Int>()

    /**
     * Each subscriber gets an orientation once per change. For example, two changes that both
     * report landscape emit landscape a single time.
     */
    val orientation: Observable<Int> get() = orientationSubject.distinctUntilChanged()

    fun onConfigurationChanged(configuration: Configuration) {
        orientationSubject.onNext(configuration.orientation)
    }
}
