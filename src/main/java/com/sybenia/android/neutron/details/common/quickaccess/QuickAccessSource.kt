package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.util.OperationState
import io.reactivex.Observable

/** Loads what a details page's quick-access buttons play and publishes its states. */
interface QuickAccessSource {
    val fetchQuickAccessDataState: Observable<OperationState<QuickAccessData, Throwable>>

    fun loadQuickAccessData()
}
