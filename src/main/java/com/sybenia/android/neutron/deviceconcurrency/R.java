package com.sybenia.android.neutron.deviceconcurrency;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int device_concurrency_account_device_management_title = 2132018425;
    public static final int device_concurrency_account_sign_in_toolbar_title = 2132018426;
    public static final int device_concurrency_active_device_header = 2132018427;
    public static final int device_concurrency_continue_remove_text = 2132018428;
    public static final int device_concurrency_device_logged_in_message = 2132018429;
    public static final int device_concurrency_limit_exceeded_header = 2132018430;
    public static final int device_concurrency_limit_exceeded_message = 2132018431;

    private string() {
    }
  }
}
