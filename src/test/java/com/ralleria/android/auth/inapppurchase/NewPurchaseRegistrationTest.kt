/*
 * Runs NewPurchaseRegistrator.getAndRegisterNewPurchases against an in-memory StoreClient and
 * collects every state it emits, in order, into a list. The main path and the error fallback share
 * one receipt registrator and one error converter. The fallback restores through a
 * SubscriptionsRestorer built from those same two objects. So the "registered …" text in Success
 * and the bare store code in Error both come from the two objects defined here. The tests cover a
 * successful purchase, ITEM_ALREADY_OWNED with and without an owned subscription, and
 * ITEM_UNAVAILABLE.
 */
package com.ralleria.android.auth.inapppurchase

import android.app.Activity
import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.client.StoreReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.model.AndroidStoreType
import com.ralleria.android.auth.inapppurchase.api.model.ChangeRequestResult
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseItem
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseSuccessResult
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Error
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.InProgress
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Success
import com.ralleria.android.auth.inapppurchase.internal.base.repository.InAppPurchaseErrorModelConverter
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.ralleria.android.auth.inapppurchase.internal.register.repository.NewPurchaseRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.repository.NewPurchaseRegistratorErrorFallback
import com.ralleria.android.auth.inapppurchase.internal.restore.gateway.SubscriptionsRestorer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.ref.WeakReference

class NewPurchaseRegistrationTest {

    /** A store whose only purchase flow ends in [purchaseResult] and that reports [owned] as bought (set paid by the test). */
    private class TestStore(private val purchaseResult: PurchaseResult, private val owned: List<GooglePlayPurchaseItem>) : StoreClient {
        override val storeType = AndroidStoreType.GOOGLE_PLAY
        override fun connect() = Unit
        override fun disconnect() = Unit
        override fun getSubscriptionsDetails(productIds: List<String>) = Single.just(emptyList<SubscriptionProductEntity>())
        /**
         * The request completes at once; the purchase outcome reaches the registrator only through
         * getPurchaseResults.
         */
        override fun requestSubscriptionPurchase(activityRef: WeakReference<Activity>, productId: String) = Completable.complete()
        /**
         * Single.never never emits, so no subscription-change path can finish against this store.
         */
        override fun requestSubscriptionChange(activityRef: WeakReference<Activity>, oldProductId: String, newProductId: String) =
            Single.never<ChangeRequestResult>()
        /**
         * Emits the one result and then completes, which lets the state stream end so that toList
         * can return.
         */
        override fun getPurchaseResults() = Observable.just(purchaseResult)
        /**
         * With an empty owned list, a restore finds nothing to register.
         */
        override fun getPurchasedSubscriptions() = Single.just<PurchaseReceipt>(GooglePlayPurchaseReceipt(owned))
        /**
         * Does nothing, so acknowledgement plays no part in these tests.
         */
        override fun notifyPurchaseRegistered(purchaseReceipt: PurchaseReceipt) = Unit
    }

    /**
     * Joins the receipt's product IDs with ", ", so a receipt holding only "monthly" yields
     * "registered monthly", the value that Success carries in the assertions.
     */
    private val registrator = object : StoreReceiptRegistrator<String> {
        override fun register(storeClient: StoreClient, purchaseReceipt: PurchaseReceipt) =
            Single.just("registered " + purchaseReceipt.purchases.joinToString { it.productId })
    }
    /**
     * Casts every error to PurchaseException and keeps only its storeErrorCode, so an expected
     * Error state is built from the code alone.
     */
    private val converter = object : InAppPurchaseErrorModelConverter<String> {
        override fun toErrorModel(error: Throwable) =
            InAppPurchaseErrorModel<String>((error as PurchaseException).storeErrorCode)
    }
    private val newPurchases = NewPurchaseRegistrator(
        registrator,
        OperationResultMapper(converter),
        NewPurchaseRegistratorErrorFallback(SubscriptionsRestorer(registrator, converter), converter)
    )
    /**
     * Only the product ID "monthly" shows up in the assertions, through the registrator's string.
     */
    private val monthly = GooglePlayPurchaseItem("monthly", "token", "sig", "{}", true, 1)

    /**
     * Each call builds a fresh TestStore, so the calls share no state. blockingGet waits for the
     * stream to complete and returns all emitted states. The owned list defaults to nothing
     * bought.
     */
    private fun statesFor(result: PurchaseResult, owned: List<GooglePlayPurchaseItem> = emptyList()) =
        newPurchases.getAndRegisterNewPurchases(TestStore(result, owned)).toList().blockingGet()

    @Test
    fun `a new purchase is registered`() {
        // A successful purchase yields InProgress and then Success with the registrator's output.
        assertEquals(
            listOf(InProgress, Success("registered monthly")),
            statesFor(PurchaseSuccessResult(GooglePlayPurchaseReceipt(listOf(monthly))))
        )
    }

    @Test
    fun `an already owned subscription is restored and registered, other failures are reported`() {
        val alreadyOwned = PurchaseErrorResult(PurchaseException(StoreErrorCode.ITEM_ALREADY_OWNED))
        // The owned "monthly" is restored and registered, so the states match a fresh purchase.
        assertEquals(listOf(InProgress, Success("registered monthly")), statesFor(alreadyOwned, listOf(monthly)))
        // With nothing owned, the fallback has nothing to restore, and the original
        // ITEM_ALREADY_OWNED code is reported after InProgress.
        assertEquals(
            listOf(InProgress, Error(InAppPurchaseErrorModel<String>(StoreErrorCode.ITEM_ALREADY_OWNED))),
            statesFor(alreadyOwned)
        )
        // Any other store error yields a lone Error state, with no InProgress before it.
        assertEquals(
            listOf(Error(InAppPurchaseErrorModel<String>(StoreErrorCode.ITEM_UNAVAILABLE))),
            statesFor(PurchaseErrorResult(PurchaseException(StoreErrorCode.ITEM_UNAVAILABLE)))
        )
    }
}
