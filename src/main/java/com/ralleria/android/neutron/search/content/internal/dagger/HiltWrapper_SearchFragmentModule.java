/*
 * A Dagger module with no bindings of its own; it only includes SearchFragmentModule.
 */
package com.ralleria.android.neutron.search.content.internal.dagger;

@dagger.Module(includes = SearchFragmentModule.class)
public final class HiltWrapper_SearchFragmentModule {
}
