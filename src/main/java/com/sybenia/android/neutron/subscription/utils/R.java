package com.sybenia.android.neutron.subscription.utils;

public final class R {
  private R() {
  }

  public static final class plurals {
    public static final int days_duration = 2131886081;

    public static final int months_duration = 2131886089;

    public static final int weeks_duration = 2131886093;

    public static final int years_duration = 2131886094;

    private plurals() {
    }
  }

  public static final class string {
    public static final int auth_usecase_d2c_annual = 2132017837;

    public static final int auth_usecase_d2c_daily = 2132017838;

    public static final int auth_usecase_d2c_monthly = 2132017840;

    public static final int auth_usecase_d2c_period_day = 2132017841;

    public static final int auth_usecase_d2c_period_days = 2132017843;

    public static final int auth_usecase_d2c_period_month = 2132017845;

    public static final int auth_usecase_d2c_period_months = 2132017847;

    public static final int auth_usecase_d2c_period_week = 2132017849;

    public static final int auth_usecase_d2c_period_weeks = 2132017851;

    public static final int auth_usecase_d2c_period_year = 2132017853;

    public static final int auth_usecase_d2c_period_years = 2132017855;

    public static final int auth_usecase_d2c_weekly = 2132017857;

    public static final int subscription_utils_brand_name = 2132020310;

    public static final int subscription_utils_discount_text = 2132020312;

    private string() {
    }
  }
}
