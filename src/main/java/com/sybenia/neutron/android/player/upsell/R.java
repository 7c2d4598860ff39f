package com.sybenia.neutron.android.player.upsell;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int upsell_description_button_space = 2131167077;

    public static final int upsell_description_line_spacing = 2131167078;

    public static final int upsell_foreground_container_width = 2131167079;

    public static final int upsell_header_description_space = 2131167080;

    public static final int upsell_header_line_spacing = 2131167081;

    public static final int upsell_logo_header_space = 2131167082;

    public static final int upsell_logo_height = 2131167083;

    public static final int upsell_logo_width = 2131167084;

    public static final int upsell_padding_bottom = 2131167085;

    public static final int upsell_padding_end = 2131167086;

    public static final int upsell_padding_start = 2131167087;

    public static final int upsell_padding_top = 2131167088;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ic_close = 2131231315;

    private drawable() {
    }
  }

  public static final class id {
    public static final int upsell_action_button = 2131429708;

    public static final int upsell_background = 2131429709;

    public static final int upsell_close_button = 2131429710;

    public static final int upsell_description = 2131429711;

    public static final int upsell_header = 2131429712;

    public static final int upsell_promo_logo = 2131429714;

    private id() {
    }
  }

  public static final class layout {
    public static final int player_upsell_mobile_screen = 2131624466;

    private layout() {
    }
  }

  public static final class string {
    public static final int upsell_close_button_cont_desc = 2132020454;

    private string() {
    }
  }
}
