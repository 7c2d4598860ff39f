package com.ralleria.android.auth.inapppurchase.api.model.register.store

import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult

/** How a change of subscription plan ended. */
sealed class ChangePlanResult

object ChangePlanSuccessResult : ChangePlanResult()

object ChangePlanCancelResult : ChangePlanResult()

/** The store refused the change. */
data class ChangePlanPurchaseError(val purchaseResult: PurchaseErrorResult) : ChangePlanResult()

/** The store made the change, the sign-in service did not register it. */
data class ChangePlanRegisterNetworkError<NetErrModel>(val networkError: NetErrModel) : ChangePlanResult()
