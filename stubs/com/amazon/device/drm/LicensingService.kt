// Stand-in for the Amazon Appstore SDK's licence check (not served by any registry): it always refuses.
package com.amazon.device.drm

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amazon.device.drm.model.LicenseResponse

/** Receives the licence check's answer. */
interface LicensingListener {
    fun onLicenseCommandResponse(response: LicenseResponse)
}

/** Checks the app's licence with the store; with no store here, the app is never licensed. */
object LicensingService {
    @JvmStatic
    fun verifyLicense(context: Context, listener: LicensingListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onLicenseCommandResponse(LicenseResponse(LicenseResponse.RequestStatus.NOT_LICENSED))
        }
    }
}
