package com.ralleria.android.neutron.modulesapi.splash

/**
 * How subscriptions from an older app version are migrated at start.
 */
enum class MigrateSubscriptionStrategy {
    PLAY_OR_AMAZON_STORE_SUBSCRIPTION_MIGRATION
}
