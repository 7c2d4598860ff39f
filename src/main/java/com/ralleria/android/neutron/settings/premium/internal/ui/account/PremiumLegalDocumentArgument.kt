/*
 * Parcelable argument for a premium legal-document screen; @Parcelize generates the parceling, and
 * policy defaults to null when only a type is given.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.account

import android.os.Parcelable
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumLegalDocumentArgument(val policyType: PolicyType, val policy: Policy? = null) :
    Parcelable
