/*
 * Supplies a UVPAPIWrapper to a Dagger graph by calling the companion-object provider on
 * PlayerUVPActivityRetainedModule. The factory holds no state and needs no inputs, so create()
 * always hands out one shared instance, and each get() runs the module method again.
 */
package com.melvezo.android.player.di;

import com.melvezo.android.player.core.UVPAPIWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerUVPActivityRetainedModule_Companion_ProvideUVPAPIWrapperFactory implements Factory<UVPAPIWrapper> {
    @Override
    public UVPAPIWrapper get() {
        return provideUVPAPIWrapper();
    }

    public static PlayerUVPActivityRetainedModule_Companion_ProvideUVPAPIWrapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UVPAPIWrapper provideUVPAPIWrapper() {
        // checkNotNullFromProvides throws if the module method returns null, so injection fails at
        // this point instead of passing null on to consumers.
        return Preconditions.checkNotNullFromProvides(PlayerUVPActivityRetainedModule.Companion.provideUVPAPIWrapper());
    }

    private static final class InstanceHolder {
        /**
         * The nested holder class is initialized only on first access, so the single instance is
         * built lazily and exactly once under JVM class-initialization rules.
         */
        private static final PlayerUVPActivityRetainedModule_Companion_ProvideUVPAPIWrapperFactory INSTANCE = new PlayerUVPActivityRetainedModule_Companion_ProvideUVPAPIWrapperFactory();
    }
}
