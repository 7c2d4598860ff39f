package com.sybenia.android.neutron.settings.profile.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int settings_profile_avatar_margin_bottom = 2131166925;

    public static final int settings_profile_avatar_size = 2131166926;

    public static final int settings_profile_margin_bot = 2131166927;

    public static final int settings_profile_margin_top = 2131166928;

    public static final int settings_profile_name_margin_bottom = 2131166929;

    private dimen() {
    }
  }

  public static final class id {
    public static final int avatar = 2131427568;

    public static final int profile_name = 2131429098;

    public static final int switch_profiles = 2131429472;

    private id() {
    }
  }

  public static final class layout {
    public static final int settings_profile_info = 2131624521;

    private layout() {
    }
  }

  public static final class string {
    public static final int settings_profiles_switch_profile_button_text = 2132020086;

    private string() {
    }
  }
}
