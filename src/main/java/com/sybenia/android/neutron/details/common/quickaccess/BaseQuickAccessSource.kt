/*
 * Base for quick-access sources: it pushes each fetch's progress, success or error into one shared
 * state stream.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.sybenia.shared.rx.subscribeBy
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import com.quadafen.util.toOperationError
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

abstract class BaseQuickAccessSource : QuickAccessSource {
    /**
     * A PublishSubject, so observers receive only states emitted after they subscribe, with no
     * replay of the last one.
     */
    override val fetchQuickAccessDataState =
        PublishSubject.create<OperationState<QuickAccessData, Throwable>>()

    fun <T> Single<OperationResult<T, Throwable>>.subscribeToFetchQuickAccess() where T :
    QuickAccessData {
        // Errors become an error result instead of terminating. The subject never receives
        // onError, and later fetches can still emit. Progress is emitted first.
        onErrorReturn { it.toOperationError() }
            .startWithProgress()
            .subscribeBy {
                fetchQuickAccessDataState.onNext(it)
            }
    }
}
