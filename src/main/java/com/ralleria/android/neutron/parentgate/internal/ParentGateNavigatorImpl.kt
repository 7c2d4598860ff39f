/*
 * Starts ParentGateActivity for a result and passes the auth flow data as a Parcelable extra under
 * a fixed string key. The UI component must also be an ActivityLauncher, and the AuthFlowData must
 * be Parcelable, for the casts to succeed.
 */
package com.ralleria.android.neutron.parentgate.internal

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.ralleria.android.auth.commonutil.androidui.ActivityLauncher
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigator

internal class ParentGateNavigatorImpl(private val androidUiComponent: AndroidUiComponent) : ParentGateNavigator {
    override fun showParentGate(authFlowData: AuthFlowData) {
        val extras = Bundle().apply {
            // Whatever reads this argument must use exactly the same key string.
            putParcelable("PARENTGATE_AUTH_FLOW_ARGUMENT", authFlowData as Parcelable)
        }
        (androidUiComponent as ActivityLauncher).launchActivityForResult(
            Intent(androidUiComponent.context, ParentGateActivity::class.java).apply {
                putExtras(extras)
            }
        )
    }
}
