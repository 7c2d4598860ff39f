/*
 * Declares the Retrofit call that removes all search-and-selected history on the server.
 */
package com.ralleria.android.auth.account.ralleria.internal.searchandselected.gateway

import io.reactivex.Completable

import retrofit2.http.DELETE

internal interface SearchAndSelectedGateway {

    @DELETE("/searchAndSelected")
    fun deleteAll(): Completable
}
