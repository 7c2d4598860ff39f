package com.ralleria.android.neutron.modulesapi.core

/**
 * The flavor's settings for winning back lapsed subscribers.
 */
interface WinbackSubscriptionConfig
