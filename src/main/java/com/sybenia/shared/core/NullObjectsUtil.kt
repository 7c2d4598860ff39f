/*
 * Reports whether at least one of the given arguments is non-null.
 */
package com.sybenia.shared.core

object NullObjectsUtil {

    fun anyNotNull(vararg args: Any?) = args.any { it != null }
}
