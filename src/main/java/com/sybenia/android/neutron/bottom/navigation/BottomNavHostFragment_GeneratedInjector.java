/*
 * Declares the hook through which a component injects a BottomNavHostFragment.
 */
package com.sybenia.android.neutron.bottom.navigation;

public interface BottomNavHostFragment_GeneratedInjector {

  /** injects Hilt members */
  public void injectBottomNavHostFragment(BottomNavHostFragment hostFragment);
}
