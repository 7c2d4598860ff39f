/*
 * Sets the five injected fields of a SearchMvpdActivity: a keyboard manager, a feature flag
 * provider, a navigation controller, a back navigator and an MVPD login flow controller. create or
 * the constructor captures one provider per dependency, and injectMembers then resolves each
 * provider and assigns the values in a fixed order. The keyboard manager and feature flag provider
 * go through static helpers on SearchActivity_MembersInjector. The other three go through the
 * helpers in this class, which write the activity's fields directly.
 */
package com.ralleria.android.neutron.auth.ui.internal.searchmvpd;

import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginFlowController;
import com.sybenia.shared.android.ui.keyboard.KeyboardManager;
import com.ralleria.android.neutron.commons.dagger.WithActivity;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator;
import com.ralleria.android.neutron.search.internal.SearchActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMvpdActivity_MembersInjector implements MembersInjector<SearchMvpdActivity> {
    private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;
    private final Provider<MvpdLoginFlowController> mvpdLoginFlowControllerProvider;
    private final Provider<SearchMvpdNavigationController> searchMvpdNavigationControllerProvider;
    private final Provider<UiBackNavigator> uiBackNavigatorProvider;

    /**
     * The five parameters are taken by position in the order keyboard, flags, navigation, back
     * navigation, login flow. create forwards them unchanged, so both signatures must keep this
     * same order.
     */
    public SearchMvpdActivity_MembersInjector(Provider<KeyboardManager> provider, Provider<FeatureFlagValueProvider> provider2, Provider<SearchMvpdNavigationController> provider3, Provider<UiBackNavigator> provider4, Provider<MvpdLoginFlowController> provider5) {
        this.keyboardManagerProvider = provider;
        this.featureFlagValueProvider = provider2;
        this.searchMvpdNavigationControllerProvider = provider3;
        this.uiBackNavigatorProvider = provider4;
        this.mvpdLoginFlowControllerProvider = provider5;
    }

    public static MembersInjector<SearchMvpdActivity> create(Provider<KeyboardManager> provider, Provider<FeatureFlagValueProvider> provider2, Provider<SearchMvpdNavigationController> provider3, Provider<UiBackNavigator> provider4, Provider<MvpdLoginFlowController> provider5) {
        return new SearchMvpdActivity_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SearchMvpdActivity instance) {
        // These two fields are written by SearchActivity_MembersInjector, not here, so changing
        // how they are injected means changing that class. They are assigned before the three
        // fields specific to this activity.
        SearchActivity_MembersInjector.injectKeyboardManager(instance, this.keyboardManagerProvider.get());
        SearchActivity_MembersInjector.injectFeatureFlagValueProvider(instance, this.featureFlagValueProvider.get());
        injectSearchMvpdNavigationController(instance, this.searchMvpdNavigationControllerProvider.get());
        injectUiBackNavigator(instance, this.uiBackNavigatorProvider.get());
        injectMvpdLoginFlowController(instance, this.mvpdLoginFlowControllerProvider.get());
    }

    public static void injectSearchMvpdNavigationController(SearchMvpdActivity instance, SearchMvpdNavigationController searchMvpdNavigationController) {
        instance.searchMvpdNavigationController = searchMvpdNavigationController;
    }

    public static void injectUiBackNavigator(SearchMvpdActivity instance, UiBackNavigator uiBackNavigator) {
        instance.uiBackNavigator = uiBackNavigator;
    }

    /**
     * Like the other helpers, this only assigns the field and does no null check, so a null
     * argument is stored as it is.
     */
    @WithActivity
    public static void injectMvpdLoginFlowController(SearchMvpdActivity instance, MvpdLoginFlowController mvpdLoginFlowController) {
        instance.mvpdLoginFlowController = mvpdLoginFlowController;
    }
}
