package com.ralleria.android.neutron.account.resetpassword;

public final class R {
  private R() {}

  public static final class string {
    public static final int account_reset_password_dialog_action_button = 2132017513;
    public static final int account_reset_password_dialog_message = 2132017515;
    public static final int account_reset_password_dialog_title = 2132017517;
    private string() {}
  }
}
