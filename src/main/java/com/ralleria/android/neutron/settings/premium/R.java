package com.ralleria.android.neutron.settings.premium;

// The premium settings screens' resources.
public final class R {
  private R() { }

  public static final class id {
    public static final int premium_settings_nav_graph = 0x7f0b0c07;
    public static final int to_account = 0x7f0b0c08;
    public static final int to_appSettings = 0x7f0b0c09;
    public static final int to_help = 0x7f0b0c0a;
    public static final int to_legal = 0x7f0b0c0b;
    public static final int to_signIn = 0x7f0b08b6;

    private id() { }
  }
}
