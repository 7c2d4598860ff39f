/*
 * Acts as one entry point for in-app purchase work by handing each request to a dedicated helper,
 * and most of those helpers are passed the single StoreClient held here. The client is connected
 * when the object is built and disconnected by destroy, so store calls are meant to happen between
 * those two points. The plan change is the only method that chains steps: it launches the store
 * flow and registers the change through RegisterChangePlanRepository only after a successful
 * purchase. Offline operations are forwarded through Kotlin interface delegation.
 */
package com.ralleria.android.auth.inapppurchase.internal

import android.app.Activity

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.ProductIdsOperations
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ManageableSubscriptionsInfo
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseCancelResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseSuccessResult
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanCancelResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanPurchaseError
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanRegisterNetworkError
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanSuccessResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.inapppurchase.internal.buy.gateway.PurchaseFlowLauncher
import com.ralleria.android.auth.inapppurchase.internal.manage.GetManageableProductsIdsUseCase
import com.ralleria.android.auth.inapppurchase.internal.manage.GetProductsIdsUseCase
import com.ralleria.android.auth.inapppurchase.internal.register.repository.NewPurchaseRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.repository.RegisterChangePlanRepository
import com.ralleria.android.auth.inapppurchase.internal.restore.gateway.SubscriptionsRestorer
import com.ralleria.android.auth.inapppurchase.internal.skudetails.repository.SubscriptionsDetailsRepository
import com.quadafen.util.OperationResult

import io.reactivex.Observable
import io.reactivex.Single

import java.lang.ref.WeakReference

import kotlin.Unit

/**
 * The offline operations parameter is not stored as a property; the by clause forwards every
 * InAppPurchaseOfflineOperations member to it.
 */
internal class InAppPurchaseOperationsImpl<BoughtSubDetails, NetErrModel>(
    // Internal components:
    private val storeClient: StoreClient,
    private val subscriptionsDetailsRepository: SubscriptionsDetailsRepository<NetErrModel>,
    private val purchaseFlowLauncher: PurchaseFlowLauncher<NetErrModel>,
    private val purchaseRegistrator: NewPurchaseRegistrator<BoughtSubDetails, NetErrModel>,
    private val subscriptionsRestorer: SubscriptionsRestorer<BoughtSubDetails, NetErrModel>,
    private val getManageableProductsIdsUseCase: GetManageableProductsIdsUseCase<NetErrModel>,
    private val registerChangePlanRepository: RegisterChangePlanRepository<NetErrModel>,
    inAppPurchaseOfflineOperations: InAppPurchaseOfflineOperations,
    private val productsIdsUseCase: GetProductsIdsUseCase<NetErrModel>,
) : InAppPurchaseOperations<BoughtSubDetails, NetErrModel>, InAppPurchaseOfflineOperations by inAppPurchaseOfflineOperations,
    ProductIdsOperations<NetErrModel> {

    init {
        // This runs during construction, so the client connection starts before any method can
        // hand storeClient to a helper.
        storeClient.connect()
    }

    override fun getSubscriptionsDetails(productIds: List<String>):
            Single<OperationResult<List<SubscriptionDetailsEntity>, InAppPurchaseErrorModel<NetErrModel>>> =
        subscriptionsDetailsRepository.getSubscriptionsDetails(
            storeClient,
            productIds
        )

    /**
     * The activity is wrapped in a WeakReference, so the reference passed to the launcher does not
     * by itself keep the activity alive.
     */
    override fun launchPurchaseFlow(activity: Activity, productId: String):
            Single<OperationResult<Unit, InAppPurchaseErrorModel<NetErrModel>>> =
        purchaseFlowLauncher.launchPurchaseFlow(WeakReference(activity), storeClient, productId)

    override fun launchPurchaseChangeFlow(activity: Activity, oldProductId: String, newProductId: String):
            Single<ChangePlanResult> {
        // Maps the store outcome. A cancel ends as ChangePlanCancelResult and a purchase error
        // ends as ChangePlanPurchaseError. A success triggers registration with the old plan's
        // originalToken and the new id. For example, switching from plan A to plan B registers A's
        // token with newPlanId B.
        return purchaseFlowLauncher.launchPurchaseChangeFlow(
            WeakReference(activity),
            storeClient,
            oldProductId,
            newProductId
        ).flatMap { changeRequestPlanResult ->
            when (val purchaseResult = changeRequestPlanResult.result) {
                is PurchaseCancelResult -> Single.just(ChangePlanCancelResult)
                is PurchaseErrorResult -> Single.just(ChangePlanPurchaseError(purchaseResult))
                is PurchaseSuccessResult -> registerChangePlanRepository.registerChangePlan(
                    oldPlanWillBeDiscardedToken = changeRequestPlanResult.originalToken,
                    newPlanId = newProductId
                ).map { registerResult -> registerResult.toChangePlanResult() }
            }
        }
    }

    /**
     * A success carries only Unit, so it collapses to the ChangePlanSuccessResult object; an error
     * keeps its errorData inside ChangePlanRegisterNetworkError.
     */
    private fun OperationResult<Unit, NetErrModel>.toChangePlanResult() =
        when (this) {
            is OperationResult.Success -> ChangePlanSuccessResult
            is OperationResult.Error -> ChangePlanRegisterNetworkError(errorData)
        }

    /**
     * Returns an Observable rather than a Single, so callers may receive several registration
     * states from one call.
     */
    override fun getAndRegisterNewPurchases():
            Observable<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> =
        purchaseRegistrator.getAndRegisterNewPurchases(storeClient)

    override fun restoreAndRegisterSubscriptions():
            Single<SubscriptionsRestorationResult<BoughtSubDetails, NetErrModel>> =
        subscriptionsRestorer.restoreAndRegisterSubscriptions(storeClient)

    /**
     * Unlike the store-backed methods, this use case is not given storeClient.
     */
    override fun getManageableProductsIds():
            Single<OperationResult<ManageableSubscriptionsInfo, InAppPurchaseErrorModel<NetErrModel>>> =
        getManageableProductsIdsUseCase.execute()

    /**
     * Counterpart to the connect call in init.
     */
    override fun destroy() =
        storeClient.disconnect()

    /**
     * Errors here are plain NetErrModel values, not wrapped in InAppPurchaseErrorModel as in the
     * other lookups.
     */
    override fun getProductIds(): Single<OperationResult<List<String>, NetErrModel>> = productsIdsUseCase.execute()
}
