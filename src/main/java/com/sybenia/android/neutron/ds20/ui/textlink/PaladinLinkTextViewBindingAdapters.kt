package com.sybenia.android.neutron.ds20.ui.textlink

import com.sybenia.shared.android.util.text.IText

/** Sets [text] with its in-text links from [linkMapping]; nothing while either is missing. */
fun _setTextWithLink(view: PaladinLinkTextView, text: IText?, linkMapping: Map<String, IText>?) {
    if (text != null && linkMapping != null) view.setTextWithLinks(text, linkMapping)
}
