/*
 * Declares the single method that fills in a PremiumAccountSignUpFollowUpFragment's dependencies.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.followup;

public interface PremiumAccountSignUpFollowUpFragment_GeneratedInjector {
  void injectPremiumAccountSignUpFollowUpFragment(
      PremiumAccountSignUpFollowUpFragment premiumAccountSignUpFollowUpFragment);
}
