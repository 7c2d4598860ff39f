/*
 * Lists API environments; parsing matches exact, case-sensitive constant names.
 */
package com.ralleria.android.neutron.modulesapi.dev

enum class ApiType {
    LIVE,
    QA,
    DEV,
    STAGING,
    LOCALHOST;

    companion object {
        @JvmStatic
        fun createFrom(value: String?): ApiType = createOrNull(value) ?: LIVE

        @JvmStatic
        fun createOrNull(value: String?): ApiType? = values().find { it.name == value }
    }
}
