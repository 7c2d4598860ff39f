package com.ralleria.android.retrofit.httpheader

/** An HTTP header whose value is read each time a request is made. */
interface LazyHttpHeader {
    val name: String
    val value: String?
}
