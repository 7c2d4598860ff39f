package com.ralleria.android.auth.inapppurchase.internal.base.repository

import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel

/** Turns a failure of a purchase step (a store's or the sign-in service's) into the error model shown to the user. */
interface InAppPurchaseErrorModelConverter<NetErrModel> : ErrorModelConverter<InAppPurchaseErrorModel<NetErrModel>>
