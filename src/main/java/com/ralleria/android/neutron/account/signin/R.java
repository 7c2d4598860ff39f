package com.ralleria.android.neutron.account.signin;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int account_sign_in_locked_dialog_action_button=0x7f140184;

    public static final int account_sign_in_locked_message=0x7f140186;

    public static final int account_sign_in_locked_title=0x7f140188;

    public static final int account_sign_in_verification_email_dialog_action_button=0x7f140192;

    public static final int account_sign_in_verification_email_dialog_message=0x7f140194;

    public static final int account_sign_in_verification_email_dialog_title=0x7f140196;

    public static final int account_sign_in_verify_email_message=0x7f140198;

    public static final int account_sign_in_verify_email_negative_button=0x7f14019a;

    public static final int account_sign_in_verify_email_positive_button=0x7f14019c;

    public static final int account_sign_in_verify_email_title=0x7f14019e;

    private string() {
    }
  }
}
