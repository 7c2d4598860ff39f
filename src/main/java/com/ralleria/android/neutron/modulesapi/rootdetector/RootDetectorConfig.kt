package com.ralleria.android.neutron.modulesapi.rootdetector

/**
 * The flavor's settings for rooted-device detection.
 */
interface RootDetectorConfig
