// Stand-in for the Amazon Appstore SDK's product data response builder (not served by any registry).
package com.amazon.device.iap.internal.model

import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.RequestId

/** Builds a [ProductDataResponse]. */
class ProductDataResponseBuilder {
    private var requestId = RequestId.fromString("")
    private var requestStatus = ProductDataResponse.RequestStatus.FAILED
    private var productData = emptyMap<String, Product>()

    fun setRequestId(requestId: RequestId) = apply { this.requestId = requestId }

    fun setRequestStatus(requestStatus: ProductDataResponse.RequestStatus) = apply { this.requestStatus = requestStatus }

    fun setProductData(productData: Map<String, Product>) = apply { this.productData = productData }

    fun build() = ProductDataResponse(requestId, requestStatus, productData)
}
