/*
 * Copies an incoming intent and replaces its data with a URI built from its scheme and "params"
 * extra.
 */
package com.ralleria.android.neutron.auth.usecase.deeplinks

import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class SsoDeeplinkParser @Inject constructor() {

    fun toContentIntent(initialIntent: Intent): Intent {
        val openAppFromSsoIntent = Intent(initialIntent)
        // A missing extra is inserted as the text null.
        val data = "${initialIntent.scheme}://${initialIntent.extras?.get("params")}"
        return openAppFromSsoIntent.apply {
            this.data = Uri.parse(data)
        }
    }
}
