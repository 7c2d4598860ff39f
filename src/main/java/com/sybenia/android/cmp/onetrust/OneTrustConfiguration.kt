package com.sybenia.android.cmp.onetrust

/** The consent setup to load: language, the domain's storage token, API version and screen look. */
data class OneTrustConfiguration(
    val locale: String,
    val storageToken: String,
    val apiVersion: String,
    val uiConfig: OneTrustUIConfig = OneTrustUIConfig()
)

/** The font of the consent screens' buttons. */
data class OneTrustUIConfig(
    val buttonsFont: OneTrustFont = OneTrustFont.SANS_SERIF,
    val buttonsFontStyle: OneTrustFontStyle = OneTrustFontStyle.BOLD
)

enum class OneTrustFont(val internalName: String) { SANS_SERIF("sans-serif"), SERIF("serif") }

enum class OneTrustFontStyle(val internalStyle: String) { NORMAL("normal"), BOLD("bold"), ITALIC("italic") }

/** Told when the user has confirmed a consent choice. */
fun interface OneTrustCallback {
    fun onUpdate()
}
