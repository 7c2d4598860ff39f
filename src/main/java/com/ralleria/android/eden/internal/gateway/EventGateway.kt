/*
 * A Retrofit declaration of the bulk upload: a raw JSON string body plus per-call headers.
 */
package com.ralleria.android.eden.internal.gateway

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventGateway {

    /**
     * A path that starts with "/" resolves against the host of the base URL and replaces any path
     * the base URL has.
     */
    @POST("/api/v1.1/events/bulk")
    @Headers("Content-Type: application/json")
    fun sendEvents(@Body eventsBody: String, @HeaderMap appContextHeaders: Map<String, String>): Completable

}
