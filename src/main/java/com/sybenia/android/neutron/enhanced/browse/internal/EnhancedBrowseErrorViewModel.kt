/*
 * Contract for a screen's error state: whether it shows, its message, and a retry action.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import androidx.lifecycle.LiveData

import com.sybenia.shared.android.util.text.IText

interface EnhancedBrowseErrorViewModel {
    fun onRetry()
    val errorMessage: LiveData<IText>
    val errorVisible: LiveData<Boolean>
}
