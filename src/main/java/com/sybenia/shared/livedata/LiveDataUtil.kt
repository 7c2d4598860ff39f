package com.sybenia.shared.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * A null initialValue leaves the value unset rather than null, so observers receive nothing until
 * the first real value arrives.
 */
fun <T> mutableLiveData(initialValue: T? = null): NonNullMutableLiveData<T> =
    NonNullMutableLiveData<T>().also { if (initialValue != null) it.value = initialValue }

fun <T> nullableMutableLiveData(initialValue: T? = null): MutableLiveData<T> =
    MutableLiveData<T>().also { if (initialValue != null) it.value = initialValue }

fun <InT, OutT> LiveData<InT>.mapNotNull(mapper: (InT) -> OutT?): LiveData<OutT> {
    val data = MediatorLiveData<OutT>()
    // A null mapper result is dropped, so the output keeps its previous value instead of becoming
    // null.
    data.addSource(this) { input -> mapper(input)?.let { data.value = it } }
    return data
}

fun <InT, OutT> LiveData<InT>.mapNullable(mapper: (InT?) -> OutT?): LiveData<OutT?> {
    return map(mapper)
}

/**
 * Merge several live data in a single one. All updates from the sources are mapped in it,
 * merging them into the resulting one.
 */
fun <T> merge(vararg sources: LiveData<out T>): LiveData<T> {
    // Sources are only observed while the result has an active observer, so nothing is forwarded
    // before that.
    val data = MediatorLiveData<T>()

    sources.forEach { source ->
        data.addSource(source) { data.value = source.value }
    }

    return data
}

/**
 * Combine two live data.
 */
fun <T1, T2, R> combineLatest(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    combiner: (T1?, T2?) -> R?
): LiveData<R> {
    val data = MediatorLiveData<R>()

    // Runs on each emission from either source; a source that has not emitted yet passes null, so
    // the combiner must accept nulls.
    data.addSource(source1) { data.value = combiner(source1.value, source2.value) }
    data.addSource(source2) { data.value = combiner(source1.value, source2.value) }

    return data
}

/**
 * Combine three live data.
 */
fun <T1, T2, T3, R> combineLatest(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    combiner: (T1?, T2?, T3?) -> R?
): LiveData<R> {
    val data = MediatorLiveData<R>()

    data.addSource(source1) { data.value = combiner(source1.value, source2.value, source3.value) }
    data.addSource(source2) { data.value = combiner(source1.value, source2.value, source3.value) }
    data.addSource(source3) { data.value = combiner(source1.value, source2.value, source3.value) }

    return data
}

/**
 * Combine four live data.
 */
fun <T1, T2, T3, T4, R> combineLatest(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    source4: LiveData<T4>,
    combiner: (T1?, T2?, T3?, T4?) -> R?
): LiveData<R> {
    val data = MediatorLiveData<R>()

    data.addSource(source1) {
        data.value = combiner(source1.value, source2.value, source3.value, source4.value)
    }
    data.addSource(source2) {
        data.value = combiner(source1.value, source2.value, source3.value, source4.value)
    }
    data.addSource(source3) {
        data.value = combiner(source1.value, source2.value, source3.value, source4.value)
    }
    data.addSource(source4) {
        data.value = combiner(source1.value, source2.value, source3.value, source4.value)
    }

    return data
}

/**
 * Returns a LiveData with true in it if any of the source data is true
 */
fun anyTrue(vararg sources: LiveData<out Boolean?>): LiveData<Boolean> {
    val data = MediatorLiveData<Boolean>()

    sources.forEach { source ->
        data.addSource(source) {
            // Rechecks every source on each change; an unset or null source counts as not true.
            data.value = sources.any { it.value == true }
        }
    }

    return data
}

/**
 * Returns a LiveData with true in it if all the source data are true
 */
fun eachTrue(vararg sources: LiveData<out Boolean?>): LiveData<Boolean> {
    val data = MediatorLiveData<Boolean>()

    sources.forEach { source ->
        data.addSource(source) {
            // With no sources nothing is ever added, so the result stays unset rather than true.
            data.value = sources.all { it.value == true }
        }
    }

    return data
}

/**
 * Returns a LiveData with true in it if all the source data are false
 */
fun allNotTrue(vararg sources: LiveData<Boolean?>): LiveData<Boolean> {
    val data = MediatorLiveData<Boolean>()

    sources.forEach { source ->
        data.addSource(source) {
            // Null counts as not false, so the result is true only once every source holds false.
            data.value = sources.all { it.value?.not() == true }
        }
    }

    return data
}

/**
 * Subscribe a LiveData to an Observable, setting every emitted value on it
 */
fun <T> Observable<T>.subscribe(liveData: MutableLiveData<T>): Disposable =
    subscribe { value: T ->
        liveData.value = value
    }

/**
 * Subscribe a LiveData to an Observable, setting every emitted value on it and passing errors to onError
 */
fun <T> Observable<T>.subscribe(liveData: MutableLiveData<T>, onError: (Throwable) -> Unit):
    Disposable =
    subscribe(
        { value: T -> liveData.value = value },
        onError
    )

/**
 * Subscribe a LiveData to a Single, setting the emitted value on it
 */
fun <T> Single<T>.subscribe(liveData: MutableLiveData<T>): Disposable =
    subscribe { value: T -> liveData.value = value }
