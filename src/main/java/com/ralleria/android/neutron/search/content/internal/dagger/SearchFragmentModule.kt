/*
 * Hilt module for the fragment component. It binds the graph navigator that search actions go to.
 * It also exposes the results navigator factory under the @WithFragment qualifier.
 */
package com.ralleria.android.neutron.search.content.internal.dagger

import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.search.content.internal.navigation.SearchNavGraphNavigator
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactory
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactoryImpl
import com.ralleria.android.neutron.search.internal.navigation.SearchNavAction
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.Provides

@Module
@InstallIn(FragmentComponent::class)
abstract class SearchFragmentModule {
    /**
     * Code asking for EventBasedGraphNavigator<SearchNavAction> receives SearchNavGraphNavigator,
     * which turns search actions into nav graph moves.
     */
    @Binds
    abstract fun bindSearchNavGraphNavigator(navigator: SearchNavGraphNavigator): EventBasedGraphNavigator<SearchNavAction>

    companion object {
        // The qualifier keeps this provision apart from the unqualified factory binding in
        // ContentSearchModule, which gives the same type in the same component.
        @WithFragment
        @Provides
        fun provideSearchResultsNavigatorFactory(
            factoryImplementation: SearchResultsNavigatorFactoryImpl
        ): SearchResultsNavigatorFactory {
            return factoryImplementation
        }
    }
}
