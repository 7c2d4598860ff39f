package com.sybenia.shared.core;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int item_decoration = 2131428549;

    public static final int layout_manager = 2131428571;

    public static final int list_binder = 2131428633;

    public static final int on_page_change_callback = 2131428878;

    public static final int on_page_changed_listener = 2131428879;

    public static final int tab_layout_mediator = 2131429477;

    public static final int view_pager_auto_swipe = 2131429795;

    private id() {
    }
  }
}
