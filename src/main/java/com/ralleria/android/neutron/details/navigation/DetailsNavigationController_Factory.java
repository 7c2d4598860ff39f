/*
 * Supplies DetailsNavigationController instances to the injection graph from seven providers: a
 * fragment, video playback, details and content-rating navigators, a graph navigator, a feature
 * flag source and a request dispatcher. The constructor only stores the providers, and nothing is
 * resolved until get. get pulls one value from each provider and hands all seven to newInstance,
 * which calls the controller's constructor with them in the same order.
 */
package com.ralleria.android.neutron.details.navigation;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.details.ContentRatingNavigator;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsNavigationController_Factory implements Factory<DetailsNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  /**
   * Typed to DetailsNavAction, so only a graph navigator bound for that action type can be
   * supplied here.
   */
  private final Provider<EventBasedGraphNavigator<DetailsNavAction>> graphNavigatorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<DetailsNavigationRequestDispatcher> detailsNavigationRequestDispatcherProvider;

  private final Provider<ContentRatingNavigator> contentRatingNavigatorProvider;

  public DetailsNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<EventBasedGraphNavigator<DetailsNavAction>> graphNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigationRequestDispatcherProvider,
      Provider<ContentRatingNavigator> contentRatingNavigatorProvider) {
    // The constructor stores the providers without calling them, so building the factory does not
    // yet need a fragment or any navigator to exist.
    this.fragmentProvider = fragmentProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.graphNavigatorProvider = graphNavigatorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.detailsNavigationRequestDispatcherProvider = detailsNavigationRequestDispatcherProvider;
    this.contentRatingNavigatorProvider = contentRatingNavigatorProvider;
  }

  @Override
  public DetailsNavigationController get() {
    // Each provider is queried in argument order on every call, and a new controller is built each
    // time; if any provider throws, no controller is made and the exception reaches the caller.
    return newInstance(fragmentProvider.get(), videoPlaybackNavigatorProvider.get(), detailsNavigatorProvider.get(), graphNavigatorProvider.get(), featureFlagValueProvider.get(), detailsNavigationRequestDispatcherProvider.get(), contentRatingNavigatorProvider.get());
  }

  public static DetailsNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<EventBasedGraphNavigator<DetailsNavAction>> graphNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigationRequestDispatcherProvider,
      Provider<ContentRatingNavigator> contentRatingNavigatorProvider) {
    // Static entry point for wiring code that holds providers rather than values; it does the same
    // as calling the constructor directly.
    return new DetailsNavigationController_Factory(fragmentProvider, videoPlaybackNavigatorProvider, detailsNavigatorProvider, graphNavigatorProvider, featureFlagValueProvider, detailsNavigationRequestDispatcherProvider, contentRatingNavigatorProvider);
  }

  public static DetailsNavigationController newInstance(Fragment fragment,
      VideoPlaybackNavigator videoPlaybackNavigator, DetailsNavigator detailsNavigator,
      EventBasedGraphNavigator<DetailsNavAction> graphNavigator,
      FeatureFlagValueProvider featureFlagValueProvider,
      DetailsNavigationRequestDispatcher detailsNavigationRequestDispatcher,
      ContentRatingNavigator contentRatingNavigator) {
    // Takes dependencies that are already resolved, so code holding the values can build a
    // controller without providers; the argument order must match the controller's constructor.
    return new DetailsNavigationController(fragment, videoPlaybackNavigator, detailsNavigator, graphNavigator, featureFlagValueProvider, detailsNavigationRequestDispatcher, contentRatingNavigator);
  }
}
