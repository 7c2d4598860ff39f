package com.sybenia.android.neutron.enhanced.browse;

public final class R {

  private R() {}

  public static final class string {
    private string() {}

    public static final int enhanced_browse_something_went_wrong = 2132018554;

    public static final int enhanced_browse_try_again = 2132018556;

    public static final int enhanced_browse_view_all = 2132018558;
  }
}
