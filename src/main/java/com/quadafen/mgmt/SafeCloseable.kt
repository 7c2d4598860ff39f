package com.quadafen.mgmt

/** Something that is closed once it is no longer used, without a checked exception. */
interface SafeCloseable : AutoCloseable {
    override fun close()
}
