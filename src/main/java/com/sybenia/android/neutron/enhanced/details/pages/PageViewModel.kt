/*
 * Gives every page a display title and inherits the clearing contract from Clearable.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.commons.viewmodel.Clearable

interface PageViewModel : Clearable {
    val title: IText
}
