package com.ralleria.android.neutron.core;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int config_feeds_api_versions = 2130903043;

    private array() {
    }
  }

  public static final class drawable {
    public static final int core_geo_error_icon = 2131231034;

    public static final int core_network_error_icon = 2131231036;

    public static final int splash_logo = 2131231835;

    private drawable() {
    }
  }

  public static final class string {
    public static final int api_type_dev = 2132017700;

    public static final int api_type_live = 2132017701;

    public static final int api_type_localhost = 2132017702;

    public static final int api_type_qa = 2132017703;

    public static final int api_type_staging = 2132017704;

    public static final int config_country_detection = 2132018240;

    public static final int config_feeds_store_amazon = 2132018241;

    public static final int config_feeds_store_google = 2132018242;

    public static final int core_geo_error_dialog_app_name = 2132018309;

    public static final int core_geo_error_dialog_message = 2132018311;

    public static final int core_geo_error_dialog_title = 2132018313;

    public static final int core_language_tag = 2132018315;

    private string() {
    }
  }
}
