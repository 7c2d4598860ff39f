package com.sybenia.android.neutron.player.commons.dagger;

/**
 * Used for Hilt integration
 */
@dagger.Module(
    includes = CommonVideoPlayerModule.class
)
public final class HiltWrapper_CommonVideoPlayerModule {
}
