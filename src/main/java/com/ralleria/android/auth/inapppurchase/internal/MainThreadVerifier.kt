package com.ralleria.android.auth.inapppurchase.internal

import android.os.Looper
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

/** Guards the store calls that must run on the main thread. */
internal interface MainThreadVerifier {
    fun verifyMainThread()
}

internal class MainThreadVerifierImpl : MainThreadVerifier {
    override fun verifyMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Store calls must be made on the main thread" }
    }
}

private const val PURCHASE_COMPLETION_DELAY_MS = 500L

/**
 * Completes a purchase request a moment after it was sent, so the store's purchase sheet is up
 * before the caller stops showing its progress.
 */
internal fun Completable.delaySubscriptionPurchaseCompletion(): Completable =
    andThen(Completable.timer(PURCHASE_COMPLETION_DELAY_MS, TimeUnit.MILLISECONDS))
