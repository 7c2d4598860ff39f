package com.sybenia.shared.livedata

import androidx.lifecycle.MutableLiveData

/** A [MutableLiveData] whose value reads as non-null once it is set. */
open class NonNullMutableLiveData<T> : MutableLiveData<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}
