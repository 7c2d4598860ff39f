/*
 * Binds SearchResultsNavigatorFactoryImpl as the unqualified SearchResultsNavigatorFactory in
 * Hilt's fragment component, so a fragment asking for the interface receives the implementation.
 */
package com.ralleria.android.neutron.search.content.integrationapi.dagger

import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactory
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class ContentSearchModule {
    @Binds
    internal abstract fun searchSearchResultsNavigatorFactory(factory: SearchResultsNavigatorFactoryImpl): SearchResultsNavigatorFactory
}
