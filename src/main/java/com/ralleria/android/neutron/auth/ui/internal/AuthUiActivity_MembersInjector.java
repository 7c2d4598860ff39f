/*
 * Fills the two injected fields of an AuthUiActivity from Dagger providers. A component gets the
 * injector through create and then calls injectMembers on an existing activity. injectMembers
 * pulls one value from each provider and passes it to the matching static helper, which writes the
 * activity field directly. The helpers are public and static, so they can also be called without
 * an injector instance.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthUiActivity_MembersInjector implements MembersInjector<AuthUiActivity> {
    private final Provider<AuthFlowNavigationController> authFlowNavigationControllerProvider;
    private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

    public AuthUiActivity_MembersInjector(Provider<AuthFlowNavigationController> provider, Provider<FeatureFlagValueProvider> provider2) {
        this.authFlowNavigationControllerProvider = provider;
        this.featureFlagValueProvider = provider2;
    }

    public static MembersInjector<AuthUiActivity> create(Provider<AuthFlowNavigationController> provider, Provider<FeatureFlagValueProvider> provider2) {
        return new AuthUiActivity_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AuthUiActivity instance) {
        // Provider.get runs on every injection, so a second injectMembers call reassigns both
        // fields with whatever the providers return then. The navigation controller is always set
        // before the feature flag provider.
        injectAuthFlowNavigationController(instance, this.authFlowNavigationControllerProvider.get());
        injectFeatureFlagValueProvider(instance, this.featureFlagValueProvider.get());
    }

    public static void injectAuthFlowNavigationController(AuthUiActivity instance, AuthFlowNavigationController authFlowNavigationController) {
        instance.authFlowNavigationController = authFlowNavigationController;
    }

    public static void injectFeatureFlagValueProvider(AuthUiActivity instance, FeatureFlagValueProvider featureFlagValueProvider) {
        instance.featureFlagValueProvider = featureFlagValueProvider;
    }
}
