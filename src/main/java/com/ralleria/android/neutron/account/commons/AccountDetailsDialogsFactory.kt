/*
 * Builds the DialogConfig objects for account dialogs: signing out, resending a verification
 * email, a changed email, clearing watch history, and a failed clear. Each factory method pairs a
 * tag with a DialogUiConfig that shares one information style, chosen from the premium settings
 * flag. Only the sign-out and resend-email dialogs attach a ReportConfig.EdenDialog with a view
 * path, and the other three leave reportConfig at DialogConfig's default. The class holds no state
 * besides that style, so calls may come in any order.
 */
package com.ralleria.android.neutron.account.commons

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.navigation.PremiumSettingsConfigProvider
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.ReportConfig
import javax.inject.Inject

class AccountDetailsDialogsFactory @Inject constructor(
    premiumSettingsConfigProvider: PremiumSettingsConfigProvider,
) {
    /**
     * The style is read once at construction, so a later change in premiumSettingsEnabled does not
     * reach the dialogs this instance builds.
     */
    private val informationDialogStyle =
        if (premiumSettingsConfigProvider.premiumSettingsEnabled) {
            DialogStyle.PaladinInformation
        } else {
            DialogStyle.Information
        }

    /**
     * isForPremiumSettingsMenu only picks the view path the dialog reports under, and the UI is
     * the same either way.
     */
    fun createSignOutDialog(isForPremiumSettingsMenu: Boolean): DialogConfig {
        val dialogUiConfig =
            DialogUiConfig(
                style = informationDialogStyle,
                title = Text.of(
                    Text.of(R.string.account_commons_sign_out_title),
                    mapOf("Brand" to Text.of(R.string.account_commons_sign_out_brand_name)),
                ),
                message = Text.of(R.string.account_commons_sign_out_message),
                false,
                positiveButtonText = Text.of(R.string.account_commons_sign_out_positive),
                negativeButtonText = Text.of(R.string.account_commons_sign_out_negative),
            )

        // True keeps the value and gives the premium menu path. False makes takeIf return null, so
        // the elvis falls back to the subscription-account-details path.
        val reportConfig = isForPremiumSettingsMenu.takeIf { it }?.let {
            ReportConfig.EdenDialog(premiumSignOutDialogMobileView)
        } ?: run { ReportConfig.EdenDialog(singOutDialogView) }

        // SIGN_OUT_DIALOG_TAG is public, so code outside this class can match this dialog by tag.
        return DialogConfig(
            tag = SIGN_OUT_DIALOG_TAG,
            uiConfig = dialogUiConfig,
            reportConfig = reportConfig,
        )
    }

    /**
     * This dialog has only a positive button and no negative one, so it acts as an
     * acknowledgement.
     */
    fun createResendEmailDialog(): DialogConfig {
        val dialogUiConfig = DialogUiConfig(
            style = informationDialogStyle,
            title = Text.of(R.string.account_commons_verification_email_dialog_title),
            message = Text.of(R.string.account_commons_verification_email_dialog_message),
            false,
            positiveButtonText = Text.of(R.string.account_commons_verification_email_dialog_action_button)
        )
        return DialogConfig(
            tag = resendEmailTag,
            uiConfig = dialogUiConfig,
            reportConfig = ReportConfig.EdenDialog(resendEmailDialogView)
        )
    }

    /**
     * No reportConfig is passed here, unlike in the sign-out and resend-email dialogs.
     */
    fun createEmailChangedDialogConfig() =
        DialogConfig(
            tag = changeEmailInformationTag,
            uiConfig = DialogUiConfig(
                style = informationDialogStyle,
                title = Text.of(R.string.account_commons_change_email_information_title),
                message = Text.of(R.string.account_commons_change_email_information_message),
                true,
                positiveButtonText = Text.of(R.string.account_commons_change_email_ok),
            )
        )

    /**
     * This is a yes/no confirmation, and its tag is public, like the sign-out tag.
     */
    fun createClearWatchHistoryDialogConfig() =
        DialogConfig(
            tag = CLEAR_WATCH_HISTORY_TAG,
            uiConfig = DialogUiConfig(
                style = informationDialogStyle,
                title = Text.of(R.string.account_commons_clear_watch_history_title),
                message = Text.of(R.string.account_commons_clear_watch_history_description),
                true,
                positiveButtonText = Text.of(R.string.account_commons_yes),
                negativeButtonText = Text.of(R.string.account_commons_no),
            )
        )

    /**
     * This dialog offers "try again" and "cancel" after a clear has failed.
     */
    fun createUnableToClearWatchHistoryDialogConfig() =
        DialogConfig(
            tag = unableToClearWatchHistoryTag,
            uiConfig = DialogUiConfig(
                style = informationDialogStyle,
                title = Text.of(R.string.account_commons_unable_to_clear_watch_history_title),
                message = Text.of(R.string.account_commons_unable_to_clear_watch_history_description),
                true,
                positiveButtonText = Text.of(R.string.account_commons_try_again),
                negativeButtonText = Text.of(R.string.account_commons_cancel),
            )
        )

    /**
     * This holds the tags and the report view paths. Only CLEAR_WATCH_HISTORY_TAG and
     * SIGN_OUT_DIALOG_TAG are visible outside the class.
     */
    companion object {
        private const val singOutDialogView = "settings/subscription-account-details/sign-out/confirm"
        private const val premiumSignOutDialogMobileView = "settings/menu/sign-out"
        private const val resendEmailTag = "resent_email_dialog"
        private const val resendEmailDialogView =
            "settings/subscription-account-details/verify-email/email-sent"
        const val CLEAR_WATCH_HISTORY_TAG = "clear-watch-history"
        const val SIGN_OUT_DIALOG_TAG = "sign_out_dialog"
        private const val changeEmailInformationTag = "changeEmailInformationTag"
        private const val unableToClearWatchHistoryTag = "unableToClearWatchHistoryTag"
    }
}
