package com.ralleria.android.neutron.bala.internal.domain

/**
 * How the accepted legal terms compare with the current ones.
 */
internal sealed class BalaStatus {
    /** Nothing was accepted on this device yet. */
    data class NoLocalBala(val remote: BalaInfo) : BalaStatus()

    /** The configuration names no legal terms. */
    object NoRemoteBala : BalaStatus()

    /** The terms changed since they were accepted. */
    data class BalaUpdated(val remote: BalaInfo) : BalaStatus()

    /** The accepted terms are the current ones. */
    object BalaNoUpdated : BalaStatus()
}
