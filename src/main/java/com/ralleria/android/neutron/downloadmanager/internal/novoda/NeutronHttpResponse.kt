/*
 * Wraps an OkHttp Response for Novoda. The code, success flag and headers are read straight from
 * the response. Every body access goes through a check that throws when the body is null.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.NetworkResponse

import java.io.InputStream

import okhttp3.Response
import okhttp3.ResponseBody

class NeutronHttpResponse(private val response: Response) : NetworkResponse {

    /**
     * isSuccessful is true for codes 200 to 299, and it is read once at construction.
     */
    private val successful: Boolean = response.isSuccessful

    override fun code(): Int = response.code

    override fun isSuccessful(): Boolean = successful

    override fun header(name: String, defaultValue: String): String =
            response.header(name) ?: defaultValue

    override fun openByteStream(): InputStream = response.requireNotNull().byteStream()

    override fun closeByteStream() {
        response.requireNotNull().close()
    }

    override fun bodyContentLength(): Long = response.requireNotNull().contentLength()

    /**
     * The inner call takes arguments, so it resolves to the stdlib requireNotNull and not to this
     * extension. It throws IllegalArgumentException with the response text when body is null.
     */
    private fun Response.requireNotNull(): ResponseBody = requireNotNull(body) {
        "response has null body: $response"
    }
}
