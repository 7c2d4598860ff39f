/*
 * Declares the one method a component calls to inject a PremiumAccountResetPasswordFragment's
 * members.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword;

public interface PremiumAccountResetPasswordFragment_GeneratedInjector {
  void injectPremiumAccountResetPasswordFragment(PremiumAccountResetPasswordFragment premiumAccountResetPasswordFragment);
}
