package com.sybenia.playplex.paging

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A [PagedList.DataSource] that tells its item count through [publishDataCount], starting from
 * [initialDataCount].
 */
abstract class BaseDataSource<T : Any>(initialDataCount: Int = 0) : PagedList.DataSource<T> {

    private val count = BehaviorSubject.createDefault(initialDataCount)

    override val dataCount: Observable<Int> = count.distinctUntilChanged()

    protected fun publishDataCount(dataCount: Int) {
        count.onNext(dataCount)
    }
}
