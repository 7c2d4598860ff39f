/*
 * Supplies app-wide Hilt bindings for home-screen navigation and module lists. The central binding
 * is a singleton ContentNavigationControllerFactory. Callers give it an activity or fragment, a
 * VideoPlaybackNavigator and optional deeplink data. It builds screen-bound navigators from the
 * injected factories, wraps some of them in a Navigator, and hands that to
 * ContentNavigationControllerImpl along with auth, account and profile navigators. The deep-link
 * factory it consumes comes from the abstract @Binds member, which maps
 * DeepLinkNavigatorImpl.Factory onto DeepLinkNavigator.Factory. The other providers supply the
 * NavIdParamUpdater, back-navigator factory, connectivity manager, ModuleItemFactory and
 * ModuleViewModelFactory.
 */
package com.ralleria.android.neutron.dagger.module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorFactory
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorFactoryImpl
import com.ralleria.android.neutron.module.PlaceholderModuleViewModelFactory
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigatorFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigatorFactory
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemConfig
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemFactory
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigatorFactory
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory
import com.ralleria.android.neutron.navigation.ContentNavigationControllerImpl
import com.ralleria.android.neutron.navigation.DeepLinkNavigatorImpl
import com.ralleria.android.neutron.navigation.Navigator
import com.ralleria.android.neutron.reporting.management.integrationapi.bento.NavIdParamUpdaterImpl
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeModule {

    companion object {
        /**
         * The returned object captures only the injected dependencies and builds every activity-
         * or fragment-bound object inside create, so one singleton factory serves all screens and
         * each call yields a new controller with its own navigators.
         */
        @Provides
        @Singleton
        fun provideContentNavigationControllerFactory(
            authNavigatorFactory: AuthUiNavigatorFactory,
            detailsActivityNavigatorFactory: DetailsActivityNavigatorFactory,
            accountNavigatorFactory: AccountNavigatorFactory,
            homeScreenNavigatorFactory: HomeScreenNavigatorFactory,
            deepLinkNavigatorFactory: DeepLinkNavigator.Factory,
            profilesNavigatorFactory: ProfilesNavigatorFactory,
            featureFlagValueProvider: FeatureFlagValueProvider,
            authCheckInfoRepository: AuthCheckInfoRepository
        ): ContentNavigationControllerFactory =
            object : ContentNavigationControllerFactory {
                // In this variant every screen-bound navigator is made from the same activity, and
                // the account navigator receives it wrapped by AndroidUiComponent.Factory.
                override fun create(
                    activity: FragmentActivity,
                    videoPlaybackNavigator: VideoPlaybackNavigator,
                    initialDeeplinkData: DeeplinkData?
                ): ContentNavigationController {
                    // The same featureFlagValueProvider instance is handed to both this Navigator
                    // and the controller built below.
                    val navigator = Navigator(
                        videoPlaybackNavigator,
                        detailsActivityNavigatorFactory.create(activity),
                        homeScreenNavigatorFactory.create(activity),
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

                // Unlike the activity variant, the auth navigator and the AndroidUiComponent
                // wrapper receive the fragment itself, while the details, home-screen, deep-link
                // and profile navigators use the fragment's hosting activity.
                override fun create(
                    fragment: Fragment,
                    videoPlaybackNavigator: VideoPlaybackNavigator,
                    initialDeeplinkData: DeeplinkData?
                ): ContentNavigationController {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so this overload may only be called while the fragment has an
                    // activity.
                    val hostingActivity = fragment.requireActivity()
                    val navigator = Navigator(
                        videoPlaybackNavigator,
                        detailsActivityNavigatorFactory.create(hostingActivity),
                        homeScreenNavigatorFactory.create(hostingActivity),
                        deepLinkNavigatorFactory.create(hostingActivity),
                        featureFlagValueProvider
                    )
                    return ContentNavigationControllerImpl(
                        navigator,
                        initialDeeplinkData,
                        authNavigatorFactory.create(fragment),
                        accountNavigatorFactory.create(AndroidUiComponent.Factory.create(fragment)),
                        profilesNavigatorFactory.create(hostingActivity),
                        featureFlagValueProvider,
                        authCheckInfoRepository
                    )
                }
            }

        /**
         * Singleton scope makes every consumer share one NavIdParamUpdaterImpl, including the
         * ModuleViewModelFactory provided below.
         */
        @Provides
        @Singleton
        fun provideNavIdParamUpdater(): NavIdParamUpdater = NavIdParamUpdaterImpl()

        /**
         * Wraps the injected ParentIntentNavigationController; as a singleton, one factory
         * instance is shared by every consumer.
         */
        @Provides
        @Singleton
        fun provideUiBackNavigatorFactory(
            parentIntentNavigationController: ParentIntentNavigationController
        ): UiBackNavigatorFactory =
            UiBackNavigatorFactoryImpl(parentIntentNavigationController)

        /**
         * The binding type is nullable and the provider returns null, so each consumer injecting
         * NeutronConnectivityManager? receives null and has to handle that case.
         */
        @Provides
        @Singleton
        fun provideNeutronConnectivityManager(): NeutronConnectivityManager? = null

        /**
         * Unscoped, so each injection point gets a new anonymous instance; it satisfies the
         * ModuleItemFactory parameter of the provider below.
         */
        @Provides
        fun providePlaceholderModuleItemFactory(): ModuleItemFactory = object : ModuleItemFactory {
            override fun createAdapterItem(moduleItemConfig: ModuleItemConfig): BindableAdapterItem {
                TODO("Not yet implemented")
            }
        }

        /**
         * Unscoped, so each injection builds a new PlaceholderModuleViewModelFactory with its own
         * fresh RecycledViewPool, separate from the pool that HomeViewModelModule provides in
         * ViewModelComponent.
         */
        @Provides
        fun provideModuleViewModelPlaceholder(
            repository: StaticEndpointRepository,
            paginationConfigProvider: NeutronPaginationConfigProvider,
            moduleItemFactory: ModuleItemFactory,
            navIdParamUpdater: NavIdParamUpdater,
            sessionRepoReader: VideoSessionRepository,
            sessionRepoWriter: VideoSessionRepositoryWriter,
            getFirstEpisodeUseCase: GetFirstEpisodeUseCase
        ): ModuleViewModelFactory =
            PlaceholderModuleViewModelFactory(
                repository,
                paginationConfigProvider,
                moduleItemFactory,
                RecyclerView.RecycledViewPool(),
                navIdParamUpdater,
                sessionRepoReader,
                sessionRepoWriter,
                getFirstEpisodeUseCase
            )
    }

    @Binds
    abstract fun bindDeepLinkNavigatorFactory(deepLinkNavigatorFactory: DeepLinkNavigatorImpl.Factory): DeepLinkNavigator.Factory
}
