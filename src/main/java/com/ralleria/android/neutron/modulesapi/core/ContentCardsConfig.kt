package com.ralleria.android.neutron.modulesapi.core

/**
 * The flavor's settings for content cards.
 */
interface ContentCardsConfig
