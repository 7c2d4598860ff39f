/*
 * Binds the single ContentGridHubNavigatorImpl class to both the ContentGridHubNavigator and
 * BrowseNavigator interfaces in the fragment component. Any fragment asking for either interface
 * gets that implementation, so it must keep satisfying both.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.dagger

import com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubNavigatorImpl
import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseNavigator
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Binds the content grid hub's navigators for the fragments that open it.
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class ContentGridHubFragmentModule {

    @Binds
    internal abstract fun bindContentGridHubNavigator(impl: ContentGridHubNavigatorImpl): ContentGridHubNavigator

    @Binds
    internal abstract fun bindBrowseNavigator(impl: ContentGridHubNavigatorImpl): BrowseNavigator
}
