package com.quadafen.playplex.tv.common;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int privacy_button_layout = 2131429082;

    public static final int settings_item_detail = 2131429331;

    public static final int text_ralleria_rights = 2131429518;

    private id() {
    }
  }

  public static final class string {
    public static final int a11y_brand_name = 2132017153;

    public static final int brand_name = 2132017967;

    public static final int resume_watching_label = 2132019918;

    public static final int watched_label = 2132020548;

    private string() {
    }
  }
}
