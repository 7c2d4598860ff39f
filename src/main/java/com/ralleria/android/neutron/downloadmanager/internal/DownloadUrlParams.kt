package com.ralleria.android.neutron.downloadmanager.internal

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

private const val EXPECTED_SIZE_PARAM = "neutronExpectedSize"
private const val BATCH_ID_PARAM = "neutronBatchId"

/** The URL with the file's size known in advance added as a query parameter. */
fun encodeSizeInUrl(url: String, expectedSize: Long): String = url.withParam(EXPECTED_SIZE_PARAM, expectedSize.toString())

/** The URL with the id of the batch it is downloaded for added as a query parameter. */
fun encodeBatchIdInUrl(url: String, batchId: String): String = url.withParam(BATCH_ID_PARAM, batchId)

internal fun HttpUrl.encodedBatchId(): String? = queryParameter(BATCH_ID_PARAM)

internal fun HttpUrl.encodedExpectedSize(): Long? = queryParameter(EXPECTED_SIZE_PARAM)?.toLongOrNull()

/** The URL as the server knows it: without the parameters added above. */
internal fun HttpUrl.withoutEncodedParams(): HttpUrl =
    newBuilder().removeAllQueryParameters(EXPECTED_SIZE_PARAM).removeAllQueryParameters(BATCH_ID_PARAM).build()

private fun String.withParam(name: String, value: String): String =
    toHttpUrl().newBuilder().addQueryParameter(name, value).build().toString()
