package com.ralleria.android.auth.inapppurchase.api.model

import com.ralleria.android.auth.inapppurchase.api.PurchaseException

/** How a purchase flow ended. */
sealed class PurchaseResult

data class PurchaseSuccessResult(val purchaseReceipt: PurchaseReceipt) : PurchaseResult()

object PurchaseCancelResult : PurchaseResult()

data class PurchaseErrorResult(val cause: PurchaseException) : PurchaseResult()

/** A plan change that the store accepted: the new purchase and the token of the subscription it replaces. */
data class ChangeRequestResult(
    val result: PurchaseResult,
    val originalToken: String
)
