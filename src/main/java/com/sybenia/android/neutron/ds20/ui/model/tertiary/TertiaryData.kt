/*
 * Models tertiary content as one of four sealed cases: text with an optional content description,
 * a local icon resource id, an external icon source, or a label.
 */
package com.sybenia.android.neutron.ds20.ui.model.tertiary

import com.sybenia.shared.android.util.text.IText

sealed class TertiaryData {
    data class Text(val value: IText, val optionalContentDescription: String? = null) : TertiaryData()
    data class LocalIcon(val resourceId: Int) : TertiaryData()
    data class ExternalIcon(val source: String) : TertiaryData()
    data class Label(val value: IText) : TertiaryData()
}
