/*
 * Dagger module that only includes HomeFragmentModule, adding no bindings itself.
 */
package com.ralleria.android.neutron.dagger.module;

import dagger.Module;

@Module(
        includes = {HomeFragmentModule.class}
)
public final class HiltWrapper_HomeFragmentModule {
}
