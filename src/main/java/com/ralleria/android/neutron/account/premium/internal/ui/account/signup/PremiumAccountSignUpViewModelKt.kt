/*
 * Holds the tag string for the sign-up error dialog, visible only inside this file.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.signup

private const val ERROR_DIALOG_TAG = "PremiumSignUpErrorDialogTag"
