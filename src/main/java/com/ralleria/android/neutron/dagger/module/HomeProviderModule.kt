/*
 * Dagger bindings for content navigation, plus a placeholder pipeline that builds module lists.
 * The singleton ContentNavigationControllerFactory captures app-wide navigator factories. On each
 * create call it builds a Navigator and wraps it in a ContentNavigationControllerImpl, together
 * with auth, account and profiles navigators for the given activity or fragment. A separate chain
 * runs from StaticEndpointRepository through FetchScreenModulesUseCase and ModulesDataSource into
 * a PagedList. Its PlaceholderModuleViewModelFactory is built from empty ModuleItemFactory and
 * ModulesNavigator objects. NeutronConnectivityManager is bound to null.
 */
package com.ralleria.android.neutron.dagger.module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.brand.module.PlaceholderModuleViewModelFactory
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorFactory
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorFactoryImpl
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigatorFactory
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigatorFactory
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigatorFactory
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemFactory
import com.ralleria.android.neutron.modulesapi.moduleui.ModulesNavigator
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigatorFactory
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory
import com.ralleria.android.neutron.moduleui.items.FetchScreenModulesUseCase
import com.ralleria.android.neutron.moduleui.items.ModulesDataSource
import com.ralleria.android.neutron.moduleui.navId.ModuleNavIdFactory
import com.ralleria.android.neutron.moduleui.ui.ModuleAdapterItem
import com.ralleria.android.neutron.navigation.ContentNavigationControllerImpl
import com.ralleria.android.neutron.navigation.Navigator
import com.ralleria.android.neutron.reporting.management.integrationapi.bento.NavIdParamUpdaterImpl
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class HomeProviderModule {

    /**
     * One factory instance is shared app-wide. It keeps only the injected factories and providers,
     * and builds fresh navigators bound to the passed host on every create call, so it stores no
     * activity or fragment in its own state.
     */
    @Provides
    @Singleton
    fun provideContentNavigationControllerFactory(
        authNavigatorFactory: AuthUiNavigatorFactory,
        videoPlaybackNavigatorFactory: VideoPlaybackNavigatorFactory,
        detailsNavigatorFactory: DetailsNavigatorFactory,
        accountNavigatorFactory: AccountNavigatorFactory,
        homeScreenNavigatorFactory: HomeScreenNavigatorFactory,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>,
        deepLinkNavigatorFactory: DeepLinkNavigator.Factory,
        profilesNavigatorFactory: ProfilesNavigatorFactory,
        featureFlagValueProvider: FeatureFlagValueProvider,
        authCheckInfoRepository: AuthCheckInfoRepository
    ): ContentNavigationControllerFactory {
        // The two overloads build the same graph and differ only in which host each navigator is
        // created from.
        return object : ContentNavigationControllerFactory {
            override fun create(activity: FragmentActivity, initialDeeplinkData: DeeplinkData): ContentNavigationController {
                // Every navigator here is built from the same activity.
                // AndroidUiComponent.Factory.create is called twice, once for the Navigator and
                // once for the account navigator.
                val navigator = Navigator(
                    AndroidUiComponent.Factory.create(activity),
                    videoPlaybackNavigatorFactory.create(activity),
                    detailsNavigatorFactory.create(activity),
                    homeScreenNavigatorFactory.create(activity),
                    appConfigurationHolder,
                    deepLinkNavigatorFactory.create(activity),
                    featureFlagValueProvider
                )
                return ContentNavigationControllerImpl(
                    navigator,
                    initialDeeplinkData,
                    authNavigatorFactory.create(activity),
                    accountNavigatorFactory.create(AndroidUiComponent.Factory.create(activity)),
                    profilesNavigatorFactory.create(activity),
                    featureFlagValueProvider,
                    authCheckInfoRepository
                )
            }

            override fun create(fragment: Fragment, initialDeeplinkData: DeeplinkData): ContentNavigationController {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this overload must only be called while the fragment has a host activity.
                val requireActivity = fragment.requireActivity()
                // Only the UI component and the video playback navigator are created from the
                // fragment itself. The details, home screen, deep link, auth, account and profiles
                // navigators all use the host activity.
                val navigator = Navigator(
                    AndroidUiComponent.Factory.create(fragment),
                    videoPlaybackNavigatorFactory.create(fragment),
                    detailsNavigatorFactory.create(requireActivity),
                    homeScreenNavigatorFactory.create(requireActivity),
                    appConfigurationHolder,
                    deepLinkNavigatorFactory.create(requireActivity),
                    featureFlagValueProvider
                )
                return ContentNavigationControllerImpl(
                    navigator,
                    initialDeeplinkData,
                    authNavigatorFactory.create(requireActivity),
                    accountNavigatorFactory.create(AndroidUiComponent.Factory.create(requireActivity)),
                    profilesNavigatorFactory.create(requireActivity),
                    featureFlagValueProvider,
                    authCheckInfoRepository
                )
            }
        }
    }

    /**
     * A single NavIdParamUpdaterImpl is shared by every consumer, including each placeholder
     * view-model factory built below.
     */
    @Provides
    @Singleton
    fun provideNavIdParamUpdater(): NavIdParamUpdater {
        return NavIdParamUpdaterImpl()
    }

    /**
     * A singleton that wraps the injected parent intent navigation controller.
     */
    @Provides
    @Singleton
    fun provideUiBackNavigatorFactory(
        parentIntentNavigationController: ParentIntentNavigationController
    ): UiBackNavigatorFactory {
        return UiBackNavigatorFactoryImpl(parentIntentNavigationController)
    }

    /**
     * Unscoped and unqualified: each injection gets a new anonymous ModuleItemFactory that
     * overrides nothing, so its behaviour comes entirely from the interface's default members.
     */
    @Provides
    fun providePlaceholderModuleItemFactory(): ModuleItemFactory {
        return object : ModuleItemFactory {}
    }

    /**
     * Unscoped, so each injection builds a new factory holding its own new RecycledViewPool, and
     * pools are not shared between factories. The ModulesNavigator passed in overrides nothing, so
     * any navigation it handles falls back to the interface defaults.
     */
    @Provides
    fun provideModuleViewModelPlaceholder(
        repository: StaticEndpointRepository,
        paginationConfigProvider: NeutronPaginationConfigProvider,
        brandModuleItemFactory: ModuleItemFactory,
        navIdParamUpdater: NavIdParamUpdater,
        sessionRepoReader: VideoSessionRepository,
        sessionRepoWriter: VideoSessionRepositoryWriter,
        getFirstEpisodeUseCase: GetFirstEpisodeUseCase
    ): ModuleViewModelFactory {
        return PlaceholderModuleViewModelFactory(
            repository,
            paginationConfigProvider,
            brandModuleItemFactory,
            RecyclerView.RecycledViewPool(),
            navIdParamUpdater,
            object : ModulesNavigator {},
            sessionRepoReader,
            sessionRepoWriter,
            getFirstEpisodeUseCase
        )
    }

    /**
     * Combines the use case from provideDataSource with the nav-id factory and the placeholder
     * view-model factory, so each data source gets freshly built dependencies from the unscoped
     * bindings above.
     */
    @Provides
    fun provideModulesDataSource(
        useCase: FetchScreenModulesUseCase,
        moduleNavIdFactory: ModuleNavIdFactory,
        moduleViewModelFactory: ModuleViewModelFactory
    ): ModulesDataSource {
        return ModulesDataSource(useCase, moduleNavIdFactory, moduleViewModelFactory)
    }

    /**
     * The error callback does nothing, so fetch errors reported by this list are dropped here. The
     * brand fragment list, by contrast, forwards them to a subject.
     */
    @Provides
    fun providePagedList(
        dataSource: ModulesDataSource
    ): PagedList<ModuleAdapterItem> {
        return PagedList(dataSource, errorCallback = {})
    }

    /**
     * Builds the use case that provideModulesDataSource consumes, from the static endpoint
     * repository and the active A/B test facade. It is unscoped, so each data source gets its own
     * instance.
     */
    @Provides
    fun provideDataSource(
        repository: StaticEndpointRepository,
        activeAbTestFacade: ActiveAbTestFacade
    ): FetchScreenModulesUseCase {
        return FetchScreenModulesUseCase(repository, activeAbTestFacade, "")
    }

    /**
     * The binding has a nullable type and always provides null, so every consumer that injects
     * NeutronConnectivityManager? must handle the null case.
     */
    @Provides
    @Singleton
    fun provideNeutronConnectivityManager(): NeutronConnectivityManager? {
        return null
    }
}
