package com.sybenia.shared.android.databinding;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int accessibility_utils = 2131427411;

    public static final int alpha_animator = 2131427523;

    public static final int announcement_trigger = 2131427540;

    public static final int click_toggle = 2131427821;

    public static final int full_width = 2131428329;

    public static final int layout_changed_listener = 2131428570;

    public static final int saturation_animator = 2131429210;

    public static final int scroll_listener = 2131429228;

    public static final int single_item_scroll = 2131429368;

    public static final int size = 2131429375;

    public static final int visible_listener = 2131429806;

    public static final int width_animator = 2131429824;

    private id() {
    }
  }
}
