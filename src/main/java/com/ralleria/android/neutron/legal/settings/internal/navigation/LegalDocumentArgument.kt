package com.ralleria.android.neutron.legal.settings.internal.navigation

import android.os.Parcelable
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import kotlinx.parcelize.Parcelize

/** The legal document to show: its type, and the document itself when already loaded. */
@Parcelize
data class LegalDocumentArgument(val policyType: PolicyType, val policy: Policy? = null) : Parcelable
