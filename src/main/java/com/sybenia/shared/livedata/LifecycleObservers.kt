package com.sybenia.shared.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes [liveData] for the owner's lifecycle, passing on the values that are not null. */
fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this) { value -> if (value != null) observer(value) }
}

/** Observes an event that carries no value (such as [SingleLiveEvent.call]). */
fun <T> LifecycleOwner.observeEmptyEvent(liveData: LiveData<T>, observer: () -> Unit) {
    liveData.observe(this) { observer() }
}

/** Observes [liveData] for the owner's lifecycle. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this) { value -> observer(value) }
}
