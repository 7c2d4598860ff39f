package com.sybenia.shared.kotlin.properties

import kotlin.reflect.KProperty

/** One set of a delegated property: its owner, the property and the value. */
data class PropertyEvent<ThisRef, Value>(
    val thisRef: ThisRef,
    val property: KProperty<*>,
    val value: Value
)
