package com.ralleria.android.neutron.auth.commons;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int auth_commons_error_billing_unavailable = 2132017747;

    public static final int auth_commons_error_brand = 2132017749;

    public static final int auth_commons_error_feature_not_supported = 2132017751;

    public static final int auth_commons_error_feature_not_supported_first = 2132017752;

    public static final int auth_commons_error_feature_not_supported_second = 2132017754;

    public static final int auth_commons_error_header = 2132017756;

    public static final int auth_commons_error_message = 2132017758;

    public static final int auth_commons_error_missing_permission = 2132017760;

    public static final int auth_commons_error_restore_header = 2132017762;

    public static final int auth_commons_error_restore_message = 2132017765;

    public static final int auth_commons_error_service_unavailable = 2132017766;

    private string() {
    }
  }
}
