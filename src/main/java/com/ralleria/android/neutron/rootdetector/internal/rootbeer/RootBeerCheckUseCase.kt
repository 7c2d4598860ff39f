/*
 * Reports whether RootBeer considers the device rooted, as a Single that logs the verdict on
 * success.
 */
package com.ralleria.android.neutron.rootdetector.internal.rootbeer

import com.scottyab.rootbeer.RootBeer
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class RootBeerCheckUseCase @Inject constructor(
    rootBeerFactory: RootBeerFactory
) {
    private val rootBeer: RootBeer = rootBeerFactory.create()

    fun execute(): Single<Boolean> {
        // fromCallable defers the root check until subscription, so calling execute alone checks
        // nothing.
        return Single
            .fromCallable { rootBeer.isRooted }
            .doOnSuccess { Timber.i("RootBeer isRooted: $it") }
    }
}
