package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys differ from property names: "$schema" (dollar escaped so Kotlin doesn't read a string
 * template), "documentid", "originationdate". No defaults, so decoding fails if any key is absent.
 */
@Serializable
/**
 * Model class of a system error response at the base response level.
 *
 * @property schema The MICA schema used by the server when sending this response.
 * @property version The MIC API version this response represents.
 * @property documentId An identifier for the document.
 * @property originationDate The origination date of this response.
 * @property error The error data.
 *
 * @see [Error]
 */
data class ErrorResponse(
    @SerialName("\$schema")
    val schema: String,
    val version: String,
    @SerialName("documentid")
    val documentId: String,
    @SerialName("originationdate")
    val originationDate: String,
    val error: Error
)
