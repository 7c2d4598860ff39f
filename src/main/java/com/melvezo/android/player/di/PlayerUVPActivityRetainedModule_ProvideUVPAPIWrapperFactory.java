/*
 * Supplies a UVPAPIWrapper to a Dagger graph by calling the static provideUVPAPIWrapper on
 * PlayerUVPActivityRetainedModule directly. It takes no dependencies, and each get() reruns that
 * method.
 */
package com.melvezo.android.player.di;

import com.melvezo.android.player.core.UVPAPIWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerUVPActivityRetainedModule_ProvideUVPAPIWrapperFactory implements Factory<UVPAPIWrapper> {
    @Override
    public UVPAPIWrapper get() {
        return provideUVPAPIWrapper();
    }

    public static PlayerUVPActivityRetainedModule_ProvideUVPAPIWrapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UVPAPIWrapper provideUVPAPIWrapper() {
        // A null return from the module method makes checkNotNullFromProvides throw rather than
        // inject null.
        return Preconditions.checkNotNullFromProvides(PlayerUVPActivityRetainedModule.provideUVPAPIWrapper());
    }

    private static final class InstanceHolder {
        /**
         * The instance is created lazily on first create() call, and the JVM's
         * class-initialization rules make that creation happen only once.
         */
        private static final PlayerUVPActivityRetainedModule_ProvideUVPAPIWrapperFactory INSTANCE = new PlayerUVPActivityRetainedModule_ProvideUVPAPIWrapperFactory();
    }
}
