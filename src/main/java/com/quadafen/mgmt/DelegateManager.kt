package com.quadafen.mgmt

/** Registers delegates with their delegators and unregisters every one of them when closed. */
class DelegateManager : SafeCloseable {
    private val registrations = mutableListOf<() -> Unit>()

    fun <T> register(delegator: Delegator<T>, delegate: T?) {
        delegator.registerDelegate(delegate)
        registrations += { delegator.unregisterDelegate(delegate) }
    }

    override fun close() {
        registrations.forEach { it() }
        registrations.clear()
    }
}
