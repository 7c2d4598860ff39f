package com.ralleria.android.neutron.rootdetector;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int rootdetector_error_dialog_title = 2132019927;

    private string() {
    }
  }
}
