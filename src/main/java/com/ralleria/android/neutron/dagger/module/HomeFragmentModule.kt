/*
 * Hilt wiring for home screen fragments. It binds EnhancedHomeNavigatorImpl as the HomeNavigator
 * and supplies the fragment's navigation pieces: a ContentNavigationController and a Navigator,
 * both qualified WithFragment and built on the fragment's WithFragment VideoPlaybackNavigator. It
 * also provides an upsell navigator that opens the sign-in picker, a home see-all decorator, a
 * RecyclerView pool and a do-nothing modules navigator. None of the providers is scoped, so each
 * injection gets a new object.
 */
package com.ralleria.android.neutron.dagger.module

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.brand.module.seeall.HomeSeeAllListDecorator
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.ralleria.android.neutron.moduleui.seeall.SeeAllListDecorator
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.HasDeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator
import com.ralleria.android.neutron.modulesapi.moduleui.ModulesNavigator
import com.ralleria.android.neutron.navigation.EnhancedHomeNavigatorImpl
import com.ralleria.android.neutron.navigation.Navigator
import com.quadafen.playplex.domain.model.Module
import dagger.Binds
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@dagger.Module
@InstallIn(FragmentComponent::class)
abstract class HomeFragmentModule {

    @Binds
    internal abstract fun bindEnhancedHomeNavigator(navigator: EnhancedHomeNavigatorImpl): HomeNavigator

    companion object {

        @WithFragment
        @Provides
        fun provideContentNavigationController(
            fragment: Fragment,
            @WithFragment videoPlaybackNavigator: VideoPlaybackNavigator,
            factory: ContentNavigationControllerFactory
        ): ContentNavigationController {
            // Deeplink data comes from the host activity, not the fragment, so the fragment
            // controller sees the same data as the activity-level one. requireActivity throws
            // IllegalStateException if the fragment is not attached when this is injected.
            val activity = fragment.requireActivity()
            val hasDeeplinkData = activity as? HasDeeplinkData
            return factory.create(fragment, videoPlaybackNavigator, hasDeeplinkData?.deeplinkData)
        }

        /**
         * Feature flags and the other navigators pass straight into Navigator; only the deep link
         * navigator is built here. It comes from the fragment's context, and requireContext throws
         * IllegalStateException unless the fragment is attached at injection.
         */
        @WithFragment
        @Provides
        fun provideNavigator(
            fragment: Fragment,
            @WithFragment videoPlaybackNavigator: VideoPlaybackNavigator,
            detailsActivityNavigator: DetailsActivityNavigator,
            homeScreenNavigator: HomeScreenNavigator,
            deepLinkNavigatorFactory: DeepLinkNavigator.Factory,
            featureFlagValueProvider: FeatureFlagValueProvider
        ): Navigator {
            return Navigator(
                videoPlaybackNavigator = videoPlaybackNavigator,
                detailsActivityNavigator = detailsActivityNavigator,
                homeScreenNavigator = homeScreenNavigator,
                deepLinkNavigator = deepLinkNavigatorFactory.create(fragment.requireContext()),
                featureFlagValueProvider = featureFlagValueProvider
            )
        }

        /**
         * Unscoped, so each consumer that injects the pool gets its own. Views are recycled across
         * lists only when those lists share one injected instance.
         */
        @Provides
        fun provideRecyclerViewPool(): RecyclerView.RecycledViewPool {
            return RecyclerView.RecycledViewPool()
        }

        @WithFragment
        @Provides
        fun provideUpsellNavigator(fragment: Fragment, authUiNavigatorFactory: AuthUiNavigatorFactory): UpsellNavigator =
            object : UpsellNavigator {
                // The upsell offers the sign-in picker, where a subscription or a TV provider
                // unlocks the content.
                override fun navigate(upsellArguments: UpsellArguments) {
                    authUiNavigatorFactory.create(fragment).showPickerScreen(null, null)
                }
            }

        /**
         * Supplies HomeSeeAllListDecorator, built from the injected Context, wherever this
         * fragment component needs a SeeAllListDecorator.
         */
        @Provides
        fun provideSeeAllListDecorator(context: Context): SeeAllListDecorator = HomeSeeAllListDecorator(context)

        /**
         * A fresh anonymous no-op object is returned for each injection, since nothing here is
         * scoped.
         */
        @Provides
        fun provideModulesNavigator(): ModulesNavigator {
            return object : ModulesNavigator {
                // Home has no module screen to open, so this does nothing.
                override fun showModuleScreen(module: Module) {
                }
            }
        }
    }
}
