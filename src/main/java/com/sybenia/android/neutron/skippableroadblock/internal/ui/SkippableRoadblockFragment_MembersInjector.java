/*
 * Fills the two injected fields of SkippableRoadblockFragment, navigationController and
 * eventObserver, by assigning them directly. Those fields must therefore be visible from this
 * package and cannot be private. injectMembers resolves the controller provider before the
 * observer provider, so if the first throws, neither field is set. The static inject methods set a
 * single field from a value the caller already holds.
 */
package com.sybenia.android.neutron.skippableroadblock.internal.ui;

import com.sybenia.android.neutron.skippableroadblock.internal.navigation.SkippableRoadblockNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkippableRoadblockFragment_MembersInjector implements MembersInjector<SkippableRoadblockFragment> {
  private final Provider<SkippableRoadblockNavigationController> navigationControllerProvider;

  private final Provider<SkippableRoadblockNavigationController.EventObserver> eventObserverProvider;

  public SkippableRoadblockFragment_MembersInjector(
      Provider<SkippableRoadblockNavigationController> navigationControllerProvider,
      Provider<SkippableRoadblockNavigationController.EventObserver> eventObserverProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.eventObserverProvider = eventObserverProvider;
  }

  public static MembersInjector<SkippableRoadblockFragment> create(
      Provider<SkippableRoadblockNavigationController> navigationControllerProvider,
      Provider<SkippableRoadblockNavigationController.EventObserver> eventObserverProvider) {
    return new SkippableRoadblockFragment_MembersInjector(navigationControllerProvider, eventObserverProvider);
  }

  @Override
  public void injectMembers(SkippableRoadblockFragment instance) {
    // Each call resolves both providers again. Injecting the same fragment twice therefore
    // replaces its earlier controller and observer with whatever the providers return now.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectEventObserver(instance, eventObserverProvider.get());
  }

  public static void injectNavigationController(SkippableRoadblockFragment instance,
      SkippableRoadblockNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectEventObserver(SkippableRoadblockFragment instance,
      SkippableRoadblockNavigationController.EventObserver eventObserver) {
    instance.eventObserver = eventObserver;
  }
}
