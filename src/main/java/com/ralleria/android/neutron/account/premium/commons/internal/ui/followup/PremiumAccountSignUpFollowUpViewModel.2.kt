package com.ralleria.android.neutron.account.premium.commons.internal.ui.followup

/**
 * Tag for this screen's sign-up follow-up error dialog.
 */
private const val ERROR_DIALOG_TAG = "PremiumSignUpFollowUpErrorDialogTag"
