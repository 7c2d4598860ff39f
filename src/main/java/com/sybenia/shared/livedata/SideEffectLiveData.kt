package com.sybenia.shared.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that runs [handleNewValue] on each value set after [initialValue], before observers see it. */
open class SideEffectLiveData<T>(
    initialValue: T,
    private val handleNewValue: (T) -> Unit
) : MutableLiveData<T>(initialValue) {

    // Takes T? as LiveData's getter gives it, so Kotlin callers can assign `value` too.
    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: T?) {
        handleNewValue(value as T)
        super.setValue(value)
    }
}
