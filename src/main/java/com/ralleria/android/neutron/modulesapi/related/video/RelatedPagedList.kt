package com.ralleria.android.neutron.modulesapi.related.video

import com.sybenia.playplex.paging.PagedList

import io.reactivex.Completable
import io.reactivex.Observable

interface RelatedPagedList {
    fun accessElement(index: Int)
    /**
     * The default body does nothing, so implementations need to override it only if they load more
     * items.
     */
    fun growAndLoad(nextItem: Int) {}
    val size: Int
    val observableChangePayload: Observable<PagedList.ChangePayload<RelatedAdapterItem>>
    val observableList: Observable<List<RelatedAdapterItem>>
    fun init(): Completable

    /**
     * The list is empty exactly when its size is zero, and EMPTY repeats the same check.
     */
    fun isEmpty(): Boolean {
        return size == 0
    }

    companion object {
        val EMPTY: RelatedPagedList = object : RelatedPagedList {
            override fun growAndLoad(nextItem: Int) {}
            override fun accessElement(index: Int) {}
            override fun isEmpty(): Boolean {
                return this.size == 0
            }
            override val size: Int
                get() = 0
            override val observableList: Observable<List<RelatedAdapterItem>>
                get() = Observable.empty()
            override val observableChangePayload: Observable<PagedList.ChangePayload<RelatedAdapterItem>>
                get() = Observable.empty()
            override fun init(): Completable {
                return Completable.complete()
            }
        }
    }
}
