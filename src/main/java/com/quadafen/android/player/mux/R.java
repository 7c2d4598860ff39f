package com.quadafen.android.player.mux;

// Auto-generated file.
public final class R {
  private R() { }

  public static final class string {
    public static final int mux_app_name = 0x7f1408a7;

    private string() { }
  }
}
