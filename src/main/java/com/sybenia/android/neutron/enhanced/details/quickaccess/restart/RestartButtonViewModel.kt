/*
 * Exposes a restart button's visibility and its click action.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess.restart

import androidx.lifecycle.LiveData

interface RestartButtonViewModel {
    val visible: LiveData<Boolean>
    fun onClick()
}
