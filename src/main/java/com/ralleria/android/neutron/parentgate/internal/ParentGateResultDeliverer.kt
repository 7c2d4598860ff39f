package com.ralleria.android.neutron.parentgate.internal

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

/**
 * Ends the gate with its result: the auth flow data that opened it goes back to the caller, as OK
 * when the gate is passed and as cancelled when it is left.
 */
class ParentGateResultDeliverer @Inject constructor() {

    fun deliverSuccessfulParentGate(activity: Activity) = deliver(activity, Activity.RESULT_OK)

    fun deliverCanceledParentGate(activity: Activity) = deliver(activity, Activity.RESULT_CANCELED)

    private fun deliver(activity: Activity, resultCode: Int) {
        activity.setResult(resultCode, Intent().apply { activity.intent.extras?.let(::putExtras) })
        activity.finish()
    }
}
