/*
 * Describes a tab by its title as IText.
 */
package com.sybenia.android.neutron.ds20.ui.model.tabs

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

data class TabData(val title: IText) {
    /**
     * Lets callers pass a plain String, which is wrapped with Text.of.
     */
    constructor(title: String) : this(
        Text.of(title),
    )
}
