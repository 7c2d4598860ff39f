/*
 * Carries the parent-gate auth flow as a Parcelable: its type (picker or account), an optional
 * auth result and an optional nav id. The factories build each flow type. fromIntent and
 * isParentGateAuthResult both use the "PARENTGATE_AUTH_FLOW_ARGUMENT" extra key, so the two must
 * stay in step.
 */
package com.ralleria.android.neutron.modulesapi.parentgate

import android.content.Intent
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthFlowData(
    val type: Type,
    val authResultArgument: AuthResultArgument?,
    val navId: String?
) : Parcelable {

    enum class Type {
        Picker,
        Account
    }

    companion object {
        fun forAccountFlow(
            authResultArgument: AuthResultArgument? = null,
            navId: String? = null
        ) =
            AuthFlowData(Type.Account, authResultArgument, navId)

        /**
         * Returns null when the intent is null or has no such extra.
         */
        fun fromIntent(intent: Intent?): AuthFlowData? = intent?.getParcelableExtra("PARENTGATE_AUTH_FLOW_ARGUMENT")

        fun forPickerFlow(
            authResultArgument: AuthResultArgument? = null,
            navId: String? = null
        ) =
            AuthFlowData(Type.Picker, authResultArgument, navId)
    }
}

/**
 * Whether this result of a screen is the parent gate's (it carries an [AuthFlowData]).
 */
fun isParentGateAuthResult(intent: Intent?): Boolean =
    intent?.hasExtra("PARENTGATE_AUTH_FLOW_ARGUMENT") == true

val Intent?.isParentGateAuthResult: Boolean
    /**
     * Without this name, the getter would compile to isParentGateAuthResult(Intent) and clash with
     * the top-level function of the same JVM signature.
     */
    @JvmName("hasParentGateAuthResult")
    get() = isParentGateAuthResult(this)
