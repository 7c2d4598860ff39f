/*
 * Hilt module for the fragment component that binds SearchContentNavigatorImpl to
 * SearchContentNavigator, so fragments can open search through the interface alone.
 */
package com.ralleria.android.neutron.search.content.integrationapi.dagger

import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.search.content.internal.SearchContentNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class SearchContentFragmentModule {
    @Binds
    internal abstract fun bindSearchContentNavigator(impl: SearchContentNavigatorImpl): SearchContentNavigator
}
