// Stand-in for the Amazon Appstore SDK's licence answer (not served by any registry).
package com.amazon.device.drm.model

/** The licence check's answer. */
data class LicenseResponse(val requestStatus: RequestStatus) {
    enum class RequestStatus { LICENSED, NOT_LICENSED, ERROR_VERIFICATION, EXPIRED }
}
