package com.ralleria.android.neutron.legal.settings;

/**
 * Android resource id definitions for this library.
 */
public final class R {
  private R() {}

  public static final class color {
    public static final int settings_switch_off = 2131101076;

    public static final int settings_switch_on = 2131101077;

    private color() {}
  }

  public static final class drawable {
    public static final int more = 2131231658;

    private drawable() {}
  }

  public static final class id {
    public static final int legal_content = 2131428612;

    public static final int legal_document = 2131428613;

    public static final int legal_document_nav_graph = 2131428614;

    public static final int paladin_toolbar = 2131428951;

    public static final int scroll_container = 2131429225;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_legal = 2131624136;

    private layout() {}
  }

  public static final class navigation {
    public static final int legal_document_nav_graph = 2131820556;

    private navigation() {}
  }

  public static final class style {
    public static final int SettingsTheme = 2132083567;

    private style() {}
  }
}
