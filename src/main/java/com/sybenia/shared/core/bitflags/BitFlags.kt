package com.sybenia.shared.core.bitflags

/** Whether every bit of [flag] is set. */
fun Int.hasFlag(flag: Int): Boolean = this and flag == flag

/** This value with the bits of [flag] cleared. */
fun Int.minusFlag(flag: Int): Int = this and flag.inv()
