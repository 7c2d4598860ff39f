package com.ralleria.android.neutron.account.signup;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int account_sign_up_app_name=0x7f1401a2;

    public static final int account_sign_up_legal=0x7f1401a6;

    public static final int account_sign_up_legal_app_name=0x7f1401a7;

    public static final int account_sign_up_password_requirements=0x7f1401ac;

    public static final int account_sign_up_privacy=0x7f1401ae;

    public static final int account_sign_up_sign_in_label=0x7f1401b1;

    public static final int account_sign_up_terms=0x7f1401b4;

    private string() {
    }
  }
}
