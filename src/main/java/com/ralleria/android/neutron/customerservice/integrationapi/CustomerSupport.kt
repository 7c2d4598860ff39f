package com.ralleria.android.neutron.customerservice.integrationapi

import android.app.Activity

/** A way for the user to reach customer support at [supportEmail]. */
interface CustomerSupport {
    fun contact(activity: Activity, supportEmail: String, resultCallback: (Boolean) -> Unit)
}
