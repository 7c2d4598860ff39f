/*
 * Turns a OneTrustUIConfig into OTUXParams by writing one font name and one font style into a JSON
 * UI configuration, then handing the parsed object to the OneTrust builder. The same pair is
 * applied to the banner's accept all, reject all and preferences buttons. It is also applied to
 * the preference center's accept all, reject all and confirm buttons.
 */
package com.sybenia.android.cmp.onetrust

import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import org.json.JSONObject

internal class OTUXParamsFactory {
    fun createOTUXParams(config: OneTrustUIConfig): OTUXParams {
        val fontName = config.buttonsFont.internalName
        val fontStyles = config.buttonsFontStyle.internalStyle
        val json = JSONObject(createRawUIJson(fontName, fontStyles))
        return OTUXParams.OTUXParamsBuilder.newInstance()
            .setUXParams(json)
            .build()
    }

    internal fun createRawUIJson(fontName: String, fontStyleName: String): String {
        // Both values are inserted verbatim, with no JSON escaping, so a name containing a double
        // quote or backslash would make the JSONObject constructor above throw. trimIndent only
        // strips shared leading whitespace and does not change the parsed content.
        return """
    {
        "UIConfig":{
            "bannerTheme":{
                "buttons":{
                    "acceptAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "rejectAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "showPreferences":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    }
                }
            },
            "preferenceCenterTheme":{
                "buttons":{
                    "acceptAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "rejectAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "confirmMyChoice":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    }
                }
            }
        }
    }
    """.trimIndent()
    }
}
