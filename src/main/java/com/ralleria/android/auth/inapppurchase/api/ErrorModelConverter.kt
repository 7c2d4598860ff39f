package com.ralleria.android.auth.inapppurchase.api

/** Turns a failure into the error model that the caller shows. */
interface ErrorModelConverter<ErrorT> {
    fun toErrorModel(error: Throwable): ErrorT
}
