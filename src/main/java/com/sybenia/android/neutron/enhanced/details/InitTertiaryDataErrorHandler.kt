package com.sybenia.android.neutron.enhanced.details

import timber.log.Timber

/** Logs any error raised while loading the tertiary data. */
internal object InitTertiaryDataErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.e(it)
    }
}
