package com.sybenia.shared.kotlin.properties

import io.reactivex.disposables.Disposable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Disposable property that disposes the one it holds when another is set. */
fun disposable(): ReadWriteProperty<Any?, Disposable?> = object : ReadWriteProperty<Any?, Disposable?> {
    private var current: Disposable? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Disposable? = current

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Disposable?) {
        current?.dispose()
        current = value
    }
}
