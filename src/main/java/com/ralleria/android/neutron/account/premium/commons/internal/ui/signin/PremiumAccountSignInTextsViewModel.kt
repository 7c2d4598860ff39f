package com.ralleria.android.neutron.account.premium.commons.internal.ui.signin

import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/** The fixed texts of the premium sign-in screen: the header's description, with the brand, and the register prompt. */
class PremiumAccountSignInTextsViewModel {
    val headerDescriptionText: IText = Text.of(
        R.string.account_premium_commons_sign_in_header_description,
        "brand" to R.string.account_premium_commons_sign_in_brand_name
    )

    val registerTitleText: IText = Text.of(R.string.account_premium_commons_sign_in_register_title)
}
