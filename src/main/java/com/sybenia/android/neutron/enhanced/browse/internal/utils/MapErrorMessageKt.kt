/*
 * Maps a boolean error-flag stream to display text on each emission. True gives the generic
 * something-went-wrong string with its "br" argument set to a space, and false gives Text.of on an
 * empty string.
 */
@file:JvmName("MapErrorMessageKt")

package com.sybenia.android.neutron.enhanced.browse.internal.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.browse.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

fun LiveData<Boolean>.mapToErrorMessage(): LiveData<IText> =
    map { isError: Boolean ->
        if (isError) {
            Text.of(
              R.string.enhanced_browse_something_went_wrong,
              "br" to " "
            )
        } else {
            Text.of("")
        }
    }
