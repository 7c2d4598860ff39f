/*
 * Lets Java callers reach the extension as CallbackAdapterKt.adapt(callback).
 */
@file:JvmName("CallbackAdapterKt")

package com.sybenia.android.cmp.onetrust

import com.onetrust.otpublishers.headless.Public.OTEventListener

fun OneTrustCallback.adapt() : OTEventListener = CallbackAdapter(this)
