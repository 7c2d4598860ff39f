/*
 * Tracks failing urls per batch and publishes two streams from them. One carries every
 * invalid-batch event. The other, per batch, carries whether that batch currently has any failing
 * url. onError and an error-coded onResponse add failures, a non-error response removes that url's
 * failures, and reset clears the batch. Each change re-emits the batch's flag.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchIdCreator
import com.ralleria.android.neutron.modulesapi.downloadmanager.InvalidBatch
import com.ralleria.android.retrofit.isHttpErrorCode
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class BatchErrorMonitorImpl @Inject constructor() : BatchErrorMonitor, BatchErrorRecorder {

    /**
     * Keyed by the batch id exactly as passed to onError, onResponse and reset.
     */
    private val idToFailedUrls = mutableMapOf<String, MutableSet<ResponseForUrl>>()

    private val batchIdToErrorEmitters = mutableMapOf<String, Subject<Boolean>>()

    /**
     * A ReplaySubject, so late subscribers still receive every invalid batch reported earlier.
     */
    override val invalidBatchObservable = ReplaySubject.create<InvalidBatch>()

    /**
     * distinctUntilChanged hides repeated values. For example, a second failure while already
     * failing emits nothing new.
     */
    override fun hasErrorInBatch(id: String) = batchIdErrorsFor(id.toRawBatchId()).distinctUntilChanged()

    override fun reset(batchId: String) {
        // Does nothing for a batch with no recorded entry. Otherwise it drops all failures and
        // emits false.
        idToFailedUrls[batchId]?.let {
            idToFailedUrls.remove(batchId)
            emitHasErrorFor(batchId, hasError = false)
        }
    }

    override fun onError(batchId: String?, url: String) {
        batchId ?: return

        val failedUrls = failedUrlsFor(batchId)
        failedUrls.add(ResponseForUrl(url = url))

        invalidBatchObservable.onNext(InvalidBatch(batchId.toRawBatchId()))

        // Always true at this point, since an entry was just added.
        emitHasErrorFor(batchId, failedUrls.any())
    }

    override fun onResponse(batchId: String?, url: String, code: Int?) {
        batchId ?: return

        val failedUrls = failedUrlsFor(batchId)

        // A null code counts as a non-error response.
        if (code != null && code.isHttpErrorCode()) {
            failedUrls.add(ResponseForUrl(code, url))
            invalidBatchObservable.onNext(InvalidBatch(batchId.toRawBatchId(), code))
        } else {
            // Clears every entry for this url. Example: A fails with 404 and B fails; a later
            // success for A removes A, and true is still emitted because of B.
            failedUrls.removeAll { it.url == url }
        }

        emitHasErrorFor(batchId, failedUrls.any())
    }

    private fun failedUrlsFor(batchId: String) = idToFailedUrls.getOrPut(batchId) { mutableSetOf() }

    private fun emitHasErrorFor(batchId: String?, hasError: Boolean) {
        batchId?.let {
            batchIdErrorsFor(it).onNext(hasError)
        }
    }

    /**
     * Created on first use with false, so a new subscriber sees "no error" before any report.
     */
    private fun batchIdErrorsFor(batchId: String) = batchIdToErrorEmitters.getOrPut(batchId) { BehaviorSubject.createDefault(false) }

    private fun String.toRawBatchId() = DownloadBatchIdCreator.createSanitizedFrom(this).rawId()
}
