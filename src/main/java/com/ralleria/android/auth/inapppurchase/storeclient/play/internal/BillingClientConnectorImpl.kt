/*
 * Holds one BillingClient connection at a time and publishes its response codes through a
 * BehaviorSubject. connect stores the client and starts the connection, the listener pushes setup
 * results and disconnects into the subject, and disconnect ends the connection and pushes
 * SERVICE_DISCONNECTED. getServiceStatus delivers those codes on the main thread and retries once
 * when a subscriber's first code is a failure.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifier
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

internal class BillingClientConnectorImpl(private val mainThreadVerifier: MainThreadVerifier) :
    BillingClientConnector {

    /**
     * Non-null only between connect and disconnect; disconnect and startConnection dereference it
     * with !!, so both need a prior connect.
     */
    private var billingClient: BillingClient? = null
    /**
     * Replays the latest code to each new subscriber, so a late subscriber still sees the current
     * status.
     */
    private val connectionStatusSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    override fun connect(billingClient: BillingClient) {
        mainThreadVerifier.verifyMainThread()
        // A second connect without a disconnect in between is rejected; disconnect clears the
        // field so the connector can be reused.
        if (this.billingClient != null)
            throw IllegalStateException("Billing client already connected")

        this.billingClient = billingClient
        startConnection()
    }

    override fun disconnect() {
        mainThreadVerifier.verifyMainThread()
        try {
            billingClient!!.endConnection()
        } catch (e: IllegalArgumentException) {
            Timber.i(e, "End connection failed, probably due to do the 'Service not registered' problem, what is normal on devices without Google Play")
        }
        billingClient = null
        connectionStatusSubject.onNext(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
    }


    private fun startConnection() {
        billingClient!!.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                connectionStatusSubject.onNext(billingResult.responseCode)
            }

            override fun onBillingServiceDisconnected() {
                connectionStatusSubject.onNext(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
            }
        })
    }


    override fun getServiceStatus(): Observable<Int> {
        return connectionStatusSubject
            .observeOn(AndroidSchedulers.mainThread())
            .swallowInitialErrorAndRetryOnIt()
            .distinctUntilChanged()
    }

    /**
     * Swallows the first non-success status and retries the connection on it.
     */
    private fun Observable<Int>.swallowInitialErrorAndRetryOnIt(): Observable<Int> {
        // Each subscription gets its own scan state, seeded with (null, 0), which the filter
        // drops. Example: SERVICE_UNAVAILABLE then OK gives (SERVICE_UNAVAILABLE, 1), which calls
        // startConnection and is filtered out, then (OK, 2), which is emitted. A later failure
        // passes through without a retry. Because the subject replays its latest code, a
        // subscriber whose first replayed code is a failure also triggers a retry.
        return scan(StatusWithTotalCount(null, 0)) { previousStatusWithTotalCount, newStatus ->
            if (previousStatusWithTotalCount.totalCount == 0 &&
                newStatus != BillingClient.BillingResponseCode.OK
            ) {
                startConnection()
            }
            StatusWithTotalCount(newStatus, previousStatusWithTotalCount.totalCount + 1)
        }
            .filter { statusWithTotalCount ->
                statusWithTotalCount.status != null &&
                        !statusWithTotalCount.isInitialError()
            }
            .map { it.status!! }
    }

    private data class StatusWithTotalCount(val status: Int?, val totalCount: Int) {
        /**
         * True only for a subscriber's first real code when that code is a failure, which is the
         * case the scan retried.
         */
        fun isInitialError(): Boolean {
            return this.status != null &&
                    this.status != BillingClient.BillingResponseCode.OK &&
                    this.totalCount == 1
        }
    }
}
