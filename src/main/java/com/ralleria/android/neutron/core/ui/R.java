package com.ralleria.android.neutron.core.ui;

public final class R {
  private R() {
  }

  /**
   * Fraction resources.
   */
  public static final class fraction {
    public static final int loading_spinner_margin_bottom_fraction = 2131361950;

    public static final int loading_spinner_size_fraction = 2131361951;

    public static final int splash_image_size_fraction = 2131362002;

    private fraction() {
    }
  }

  /**
   * Resource IDs.
   */
  public static final class id {
    public static final int logoImage = 2131428659;

    public static final int progressBar = 2131429103;

    private id() {
    }
  }

  /**
   * Layout resources.
   */
  public static final class layout {
    public static final int activity_splash = 2131623992;

    public static final int splash_image_loader = 2131624523;

    public static final int splash_video_loader = 2131624524;

    private layout() {
    }
  }
}
