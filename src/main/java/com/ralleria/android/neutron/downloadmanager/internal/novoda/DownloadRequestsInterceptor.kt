package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.ralleria.android.neutron.downloadmanager.internal.encodedBatchId
import com.ralleria.android.neutron.downloadmanager.internal.encodedExpectedSize
import com.ralleria.android.neutron.downloadmanager.internal.withoutEncodedParams
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * Sends each download request without the parameters the batch factory put in its URL, answers a
 * size request (HEAD) for a file whose size is known from those parameters itself, and records
 * each answer or failure for the URL's batch.
 */
class DownloadRequestsInterceptor(
    private val batchErrorRecorder: BatchErrorRecorder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val encodedUrl = chain.request().url
        val batchId = encodedUrl.encodedBatchId()
        val request = chain.request().newBuilder().url(encodedUrl.withoutEncodedParams()).build()
        val expectedSize = encodedUrl.encodedExpectedSize()
        if (request.method == "HEAD" && expectedSize != null) {
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .header("Content-Length", expectedSize.toString())
                .body(ByteArray(0).toResponseBody())
                .build()
        }
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            batchErrorRecorder.onError(batchId, request.url.toString())
            throw e
        }
        batchErrorRecorder.onResponse(batchId, request.url.toString(), response.code)
        return response
    }
}
