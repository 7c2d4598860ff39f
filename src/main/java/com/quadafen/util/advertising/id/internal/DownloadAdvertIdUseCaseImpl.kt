/*
 * Produces the advertising ID as an RxJava Single, or NO_ID instead when the provider reports
 * limited ad tracking.
 */
package com.quadafen.util.advertising.id.internal

import com.quadafen.util.advertising.id.AdvertInfoProvider
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DownloadAdvertIdUseCaseImpl(private val advertInfoProvider: AdvertInfoProvider) :
    DownloadAdvertIdUseCase {
    override operator fun invoke(): Single<String> {
        // fromCallable waits until subscription to read from the provider, and subscribeOn runs
        // those reads on the io scheduler.
        return Single.fromCallable {
            if (advertInfoProvider.getLimitAdTracking()) {
                NO_ID
            } else {
                advertInfoProvider.getAdvertId()
            }
        }
            .subscribeOn(Schedulers.io())
    }

    companion object {
        const val NO_ID = ""
    }
}
