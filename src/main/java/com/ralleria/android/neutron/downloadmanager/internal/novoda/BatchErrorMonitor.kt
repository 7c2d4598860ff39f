package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.ralleria.android.neutron.modulesapi.downloadmanager.InvalidBatch
import io.reactivex.Observable

/** Tells which batches had a failed request. */
interface BatchErrorMonitor {
    val invalidBatchObservable: Observable<InvalidBatch>

    fun hasErrorInBatch(id: String): Observable<Boolean>
}

/** Records the outcome of each request made for a batch. */
interface BatchErrorRecorder {
    fun reset(batchId: String)
    fun onError(batchId: String?, url: String)
    fun onResponse(batchId: String?, url: String, code: Int?)
}

/** A request for [url] and its HTTP code (null when it got no answer). */
data class ResponseForUrl(val code: Int? = null, val url: String)
