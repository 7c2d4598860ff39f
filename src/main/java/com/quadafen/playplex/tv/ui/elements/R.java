package com.quadafen.playplex.tv.ui.elements;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int animated_container = 2131427539;

    public static final int smooth_scroll_on_layout_change_listener = 2131429394;

    private id() {
    }
  }
}
