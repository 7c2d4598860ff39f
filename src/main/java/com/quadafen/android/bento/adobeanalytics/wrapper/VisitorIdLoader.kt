/*
 * Reads the marketing cloud id off the main thread and keeps the latest result for later callers.
 * loadId calls the provider on the io scheduler, delivers on the main thread, and pushes each
 * value into a one-slot replay subject that getCachedId exposes.
 */
package com.quadafen.android.bento.adobeanalytics.wrapper

import com.adobe.mobile.Visitor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

class VisitorIdLoader(
    private var marketingCloudIdProvider: () -> String = { Visitor.getMarketingCloudId() }
) {

    data class MarketingCloudId(val value: String?)

    // Holds only the newest id, so a late subscriber gets just the last one; nothing is emitted
    // until a loadId subscription has produced a value.
    private val marketingIdSubject: Subject<MarketingCloudId> = ReplaySubject.createWithSize(1)

    fun loadId(): Observable<MarketingCloudId> {
        return Observable.fromCallable { MarketingCloudId(marketingCloudIdProvider()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(marketingIdSubject::onNext)
    }

    fun getCachedId(): Observable<MarketingCloudId> = marketingIdSubject

    companion object {
        val INSTANCE = VisitorIdLoader()
    }
}
