package com.sybenia.shared.livedata

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quadafen.util.OperationState
import java.util.concurrent.atomic.AtomicBoolean

private const val THROTTLE_WINDOW_MS = 1000L

/** Exposes a mutable LiveData as read-only. */
fun <T> MutableLiveData<T>.readOnly(): LiveData<T> = this

/** Holds [initialValue] until the source emits its first value. */
fun <T> LiveData<T>.startWith(initialValue: T): LiveData<T> = MediatorLiveData<T>().also { result ->
    result.value = initialValue
    result.addSource(this) { result.value = it }
}

/** Emits [mapper]'s value for each success state; other states emit nothing. */
fun <S, E, R> LiveData<OperationState<S, E>>.mapSuccess(mapper: (OperationState.Success<S>) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        result.addSource(this) { state -> if (state is OperationState.Success) result.value = mapper(state) }
    }

/** Runs [action] on the data of each success state set on this LiveData, for as long as it lives. */
fun <S, E, L : LiveData<OperationState<S, E>>> L.observeSuccess(action: (S) -> Unit): L = apply {
    observeForever { state -> if (state is OperationState.Success) action(state.data) }
}

/** Passes on the first value of each [windowMs] and drops the ones that follow it within the window. */
fun <T> LiveData<T>.throttleFirst(windowMs: Long = THROTTLE_WINDOW_MS): LiveData<T> =
    throttleInto(MediatorLiveData(), windowMs)

/** As [throttleFirst], delivering each value once like a [SingleLiveEvent]. */
fun <T> LiveData<T>.throttleFirstSingleLiveEvent(windowMs: Long = THROTTLE_WINDOW_MS): LiveData<T> =
    throttleInto(SingleMediatorLiveData(), windowMs)

private fun <T> LiveData<T>.throttleInto(result: MediatorLiveData<T>, windowMs: Long): LiveData<T> {
    var lastEmission: Long? = null
    result.addSource(this) { value ->
        val now = SystemClock.elapsedRealtime()
        val last = lastEmission
        if (last == null || now - last >= windowMs) {
            lastEmission = now
            result.value = value
        }
    }
    return result
}

/** A MediatorLiveData whose values reach observers once, as a [SingleLiveEvent]'s do. */
private class SingleMediatorLiveData<T> : MediatorLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value -> if (pending.compareAndSet(true, false)) observer.onChanged(value) }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
