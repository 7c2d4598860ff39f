package com.sybenia.android.neutron.main;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int fragment_container = 2131428324;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_main = 2131623990;

    private layout() {
    }
  }
}
