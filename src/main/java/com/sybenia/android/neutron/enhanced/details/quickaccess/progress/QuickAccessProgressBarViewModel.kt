package com.sybenia.android.neutron.enhanced.details.quickaccess.progress

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText

/** The watched progress of the item that the quick-access button plays. */
interface QuickAccessProgressBarViewModel {
    val progressBarVisible: LiveData<Boolean>
    val progressPercent: LiveData<Int>
    val progressText: LiveData<IText>
}
