package com.sybenia.android.neutron.legal;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int settings_ad_choices = 2132020020;

    public static final int settings_arbitration_faq = 2132020026;

    public static final int settings_closed_captioning = 2132020038;

    public static final int settings_label_cookie_privacy_policy = 2132020063;

    public static final int settings_label_copyright_notice = 2132020065;

    public static final int settings_label_privacy_policy = 2132020067;

    public static final int settings_label_refund_faq = 2132020069;

    public static final int settings_label_third_party_software = 2132020070;

    public static final int settings_privacy_legal_updates_summary = 2132020082;

    public static final int settings_terms_of_use = 2132020095;

    public static final int settings_tv_ratings = 2132020099;

    private string() {
    }
  }
}
