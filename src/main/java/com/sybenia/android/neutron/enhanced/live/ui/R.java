package com.sybenia.android.neutron.enhanced.live.ui;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int enhanced_live_error = 0x7F0E00AC;
    public static final int enhanced_live_tv_fragment = 0x7F0E00AD;
    public static final int enhanced_live_tv_item = 0x7F0E00AF;
    public static final int enhanced_live_tv_header = 0x7F0E00AE;

    private layout() {
    }
  }

  public static final class id {
    public static final int content = 0x7F0B0288;
    public static final int error_button = 0x7F0B0393;
    public static final int progress_overlay = 0x7F0B06F7;

    private id() {
    }
  }

  public static final class dimen {
    public static final int enhanced_live_error_margin = 0x7F0702A8;
    public static final int enhanced_live_enhanced_margin_side = 0x7F0702A7;
    public static final int enhanced_live_enhanced_header_margin_bottom = 0x7F0702A4;
    public static final int enhanced_live_enhanced_header_margin_top = 0x7F0702A5;
    public static final int enhanced_live_enhanced_item_spacing = 0x7F0702A6;

    private dimen() {
    }
  }

  public static final class navigation {
    public static final int enhanced_live_tv_nav_graph = 0x7F11000A;

    private navigation() {
    }
  }
}
