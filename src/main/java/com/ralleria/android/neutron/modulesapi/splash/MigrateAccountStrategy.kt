package com.ralleria.android.neutron.modulesapi.splash

/**
 * How accounts from an older app version are migrated at start.
 */
enum class MigrateAccountStrategy {
    NO_ACCOUNTS_MIGRATION
}
