/*
 * Registration states use Nothing for the side they do not carry, and both type parameters are
 * out, so the two objects and either data class fit a state of any BoughtSubDetails and
 * NetErrModel.
 */
package com.ralleria.android.auth.inapppurchase.api.uistate

import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel

/** Where the registration of a new purchase with the sign-in service stands. */
sealed class NewPurchaseRegistrationState<out BoughtSubDetails, out NetErrModel> {
    /**
     * Shared by every instantiation, because it carries no data.
     */
    object InProgress : NewPurchaseRegistrationState<Nothing, Nothing>()

    object Cancelled : NewPurchaseRegistrationState<Nothing, Nothing>()

    data class Success<BoughtSubDetails>(val data: BoughtSubDetails) : NewPurchaseRegistrationState<BoughtSubDetails, Nothing>()

    /**
     * Holds the full in-app error model, so the user may see either a store code or a sign-in
     * service error.
     */
    data class Error<NetErrModel>(val errorModel: InAppPurchaseErrorModel<NetErrModel>) : NewPurchaseRegistrationState<Nothing, NetErrModel>()
}
