package com.ralleria.android.neutron.modulesapi.helpshift

/** Keeps the last serious error, for the support issue that the user may file. */
interface LastErrorHolder {
    fun setLastError(throwable: Throwable)
}
