/*
 * Wraps a policy type and an optional loaded policy in a LegalDocumentArgument and builds the
 * intent that starts LegalDocumentActivity with it.
 */
package com.ralleria.android.neutron.legal.settings.internal.navigation

import android.content.Context
import android.content.Intent
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.legal.settings.internal.ui.LegalDocumentActivity
import javax.inject.Inject

/** Builds the intent of the legal document screen. */
class LegalSettingsIntentFactory @Inject constructor() {
    /**
     * A null policy is passed on as it is, so the argument carries only the type.
     */
    fun create(context: Context, policyType: PolicyType, policy: Policy?): Intent =
        LegalDocumentActivity.createIntent(context, LegalDocumentArgument(policyType, policy))
}
