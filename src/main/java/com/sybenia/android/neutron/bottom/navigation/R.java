package com.sybenia.android.neutron.bottom.navigation;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int bottom_navigation_avatar_text_size = 2131165449;

    private dimen() {
    }
  }

  public static final class id {
    public static final int avatar = 2131427568;

    public static final int bottom_nav = 2131427632;

    public static final int browse_nav_item = 2131427655;

    public static final int home_nav_item = 2131428427;

    public static final int live_tv_nav_item = 2131428646;

    public static final int privacy_nav_item = 2131429083;

    public static final int search_nav_item = 2131429276;

    public static final int settings_nav_item = 2131429334;

    public static final int watchlist_nav_item = 2131429817;

    private id() {
    }
  }

  public static final class layout {
    public static final int fragment_bottomnav = 2131624132;

    private layout() {
    }
  }

  public static final class raw {
    public static final int nav_menu_grownups_sound = 2131951631;

    private raw() {
    }
  }
}
