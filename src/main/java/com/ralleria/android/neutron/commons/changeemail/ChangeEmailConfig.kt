package com.ralleria.android.neutron.commons.changeemail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the change-email screen runs: whether it offers a forgot-password link, whether its page is
 * reported as a dialog, and whether the premium page reports are on.
 */
@Parcelize
data class ChangeEmailConfig(
    val hasForgotPassword: Boolean,
    val shouldReportAsDialog: Boolean,
    val isPremiumEdenFlowEnabled: Boolean
) : Parcelable
