package com.quadafen.mgmt

/** Hands events on to the delegates registered with it until it is closed. */
interface Delegator<T> : AutoCloseable {

    fun registerDelegate(delegate: T?)

    fun unregisterDelegate(delegate: T?)

    override fun close()
}
