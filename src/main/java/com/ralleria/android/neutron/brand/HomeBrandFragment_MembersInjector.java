/*
 * Fills the injectable fields of an existing HomeBrandFragment for Dagger member injection. The
 * constructor and create() only store ten providers. injectMembers() then pulls a value from each
 * provider and writes it into the fragment. The navigation controller, brand view model and auth
 * result playback controller go through BrandFragment_MembersInjector's static setters. The
 * remaining seven go through this class's own static setters, which assign the fragment's fields
 * directly.
 */
package com.ralleria.android.neutron.brand;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController;
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator;
import com.ralleria.android.neutron.navigation.BrandNavigationController;
import com.ralleria.android.neutron.navigation.HomeNavAction;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeBrandFragment_MembersInjector implements MembersInjector<HomeBrandFragment> {
    /**
     * Providers are held rather than values, so each injectMembers() call resolves fresh values.
     * Whether two fragments injected by one injector get the same objects depends on each
     * provider's binding.
     */
    private final Provider<BrandNavigationController> navigationControllerProvider;

    /**
     * Unlike the others, this provider is not called during injection; injectMembers() wraps it in
     * a lazy handle instead.
     */
    private final Provider<BrandViewModel> brandViewModelProvider;

    private final Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider;

    private final Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider;

    private final Provider<EventBasedGraphNavigator<HomeNavAction>> graphNavigatorProvider;

    private final Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider;

    private final Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider;

    /**
     * The setter for this provider is marked ViewModelType.ACTIVITY, unlike the FRAGMENT-marked
     * setters for the badge, branding and cast button providers.
     */
    private final Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider;

    private final Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider;

    private final Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider;

    /**
     * Only stores the providers; none of them is called until injectMembers().
     */
    public HomeBrandFragment_MembersInjector(
            Provider<BrandNavigationController> navigationControllerProvider,
            Provider<BrandViewModel> brandViewModelProvider,
            Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
            Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
            Provider<EventBasedGraphNavigator<HomeNavAction>> graphNavigatorProvider,
            Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
            Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
            Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
            Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
            Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.brandViewModelProvider = brandViewModelProvider;
        this.authResultVideoPlaybackNavigatorControllerProvider = authResultVideoPlaybackNavigatorControllerProvider;
        this.badgeViewModelProvider = badgeViewModelProvider;
        this.graphNavigatorProvider = graphNavigatorProvider;
        this.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
        this.snackbarExceptionHandlerProvider = snackbarExceptionHandlerProvider;
        this.castExternalViewModelProvider = castExternalViewModelProvider;
        this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
        this.mvpdStoreNavigationControllerProvider = mvpdStoreNavigationControllerProvider;
    }

    public static MembersInjector<HomeBrandFragment> create(
            Provider<BrandNavigationController> navigationControllerProvider,
            Provider<BrandViewModel> brandViewModelProvider,
            Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
            Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
            Provider<EventBasedGraphNavigator<HomeNavAction>> graphNavigatorProvider,
            Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
            Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
            Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
            Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
            Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider) {
        return new HomeBrandFragment_MembersInjector(navigationControllerProvider, brandViewModelProvider, authResultVideoPlaybackNavigatorControllerProvider, badgeViewModelProvider, graphNavigatorProvider, mvpdBrandingViewModelProvider, snackbarExceptionHandlerProvider, castExternalViewModelProvider, castButtonExternalViewModelProvider, mvpdStoreNavigationControllerProvider);
    }

    @Override
    public void injectMembers(HomeBrandFragment instance) {
        // The first three fields are set through BrandFragment_MembersInjector rather than through
        // setters here, so renaming or retyping those fields involves that class rather than this
        // one.
        BrandFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
        // DoubleCheck.lazy wraps the provider in a Lazy that builds the BrandViewModel on its
        // first get() and returns that same object on later calls, using double-checked locking.
        // The view model and its own dependencies are therefore not built while the fragment is
        // being injected.
        BrandFragment_MembersInjector.injectBrandViewModel(instance, DoubleCheck.lazy(brandViewModelProvider));
        BrandFragment_MembersInjector.injectAuthResultVideoPlaybackNavigatorController(instance, authResultVideoPlaybackNavigatorControllerProvider.get());
        // The remaining setters run in field declaration order, and each provider's get() runs
        // just before its setter. If one throws, the fields after it keep their earlier values and
        // the fragment is left partly injected. Example: a failing
        // snackbarExceptionHandlerProvider leaves both cast providers and the MVPD store
        // controller unset.
        injectBadgeViewModelProvider(instance, badgeViewModelProvider.get());
        injectGraphNavigator(instance, graphNavigatorProvider.get());
        injectMvpdBrandingViewModelProvider(instance, mvpdBrandingViewModelProvider.get());
        injectSnackbarExceptionHandler(instance, snackbarExceptionHandlerProvider.get());
        injectCastExternalViewModelProvider(instance, castExternalViewModelProvider.get());
        injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
        injectMvpdStoreNavigationController(instance, mvpdStoreNavigationControllerProvider.get());
    }

    /**
     * Hands the fragment an ExternalViewModelProvider rather than a BadgeViewModel, so the view
     * model itself has to be obtained later through that provider.
     */
    @ViewModelProvider(
            viewModelType = ViewModelType.FRAGMENT
    )
    public static void injectBadgeViewModelProvider(HomeBrandFragment instance,
            ExternalViewModelProvider<BadgeViewModel> badgeViewModelProvider) {
        // Assigning the field directly means the fragment's badgeViewModelProvider field cannot be
        // private. The value is stored as given, with no check, and replaces any earlier one.
        instance.badgeViewModelProvider = badgeViewModelProvider;
    }

    /**
     * The navigator is passed as a value, not lazily, so it is built while the fragment is being
     * injected.
     */
    public static void injectGraphNavigator(HomeBrandFragment instance,
            EventBasedGraphNavigator<HomeNavAction> graphNavigator) {
        instance.graphNavigator = graphNavigator;
    }

    @ViewModelProvider(
            viewModelType = ViewModelType.FRAGMENT
    )
    public static void injectMvpdBrandingViewModelProvider(HomeBrandFragment instance,
            ExternalViewModelProvider<MvpdBrandingViewModel> mvpdBrandingViewModelProvider) {
        instance.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
    }

    public static void injectSnackbarExceptionHandler(HomeBrandFragment instance,
            SnackbarExceptionHandler snackbarExceptionHandler) {
        instance.snackbarExceptionHandler = snackbarExceptionHandler;
    }

    /**
     * This is the only setter in this class marked ViewModelType.ACTIVITY; the badge, MVPD
     * branding and cast button setters are marked FRAGMENT, so the two cast-related view model
     * providers are not marked alike.
     */
    @ViewModelProvider(
            viewModelType = ViewModelType.ACTIVITY
    )
    public static void injectCastExternalViewModelProvider(HomeBrandFragment instance,
            ExternalViewModelProvider<CastEventsViewModel> castExternalViewModelProvider) {
        instance.castExternalViewModelProvider = castExternalViewModelProvider;
    }

    /**
     * Cast button events use a FRAGMENT-marked provider, unlike the ACTIVITY-marked cast events
     * provider just above.
     */
    @ViewModelProvider(
            viewModelType = ViewModelType.FRAGMENT
    )
    public static void injectCastButtonExternalViewModelProvider(HomeBrandFragment instance,
            ExternalViewModelProvider<CastButtonEventsViewModel> castButtonExternalViewModelProvider) {
        instance.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
    }

    /**
     * This is the last field written by injectMembers(), so it is set only if every earlier
     * provider call succeeded.
     */
    public static void injectMvpdStoreNavigationController(HomeBrandFragment instance,
            MvpdStoreNavigationController mvpdStoreNavigationController) {
        instance.mvpdStoreNavigationController = mvpdStoreNavigationController;
    }
}
