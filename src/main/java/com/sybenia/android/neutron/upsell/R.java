package com.sybenia.android.neutron.upsell;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int image_height = 2131165966;

    public static final int image_width = 2131165967;

    public static final int tv_description_bottom_margin = 2131167050;

    public static final int tv_logo_bottom_margin = 2131167053;

    public static final int tv_logo_height = 2131167056;

    public static final int tv_logo_horizontal_margin = 2131167057;

    public static final int tv_subtitle_bottom_margin = 2131167070;

    public static final int tv_title_bottom_margin = 2131167071;

    public static final int up_sell_margin_16 = 2131167072;

    public static final int up_sell_margin_24 = 2131167073;

    public static final int up_sell_margin_32 = 2131167074;

    public static final int up_sell_margin_60 = 2131167075;

    public static final int up_sell_margin_72 = 2131167076;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int up_sell_background_shadow = 2131231857;

    public static final int up_sell_ok_button_background_selector = 2131231858;

    public static final int up_sell_ok_button_text_color_selector = 2131231859;

    private drawable() {
    }
  }

  public static final class id {
    public static final int background = 2131427577;

    public static final int description = 2131428076;

    public static final int gradient_background_image = 2131428353;

    public static final int guideline_background_image = 2131428401;

    public static final int guideline_left_screen = 2131428402;

    public static final int guideline_middle = 2131428403;

    public static final int guideline_right_screen = 2131428404;

    public static final int logo = 2131428658;

    public static final int no_thanks_button = 2131428864;

    public static final int subtitle = 2131429457;

    public static final int title = 2131429532;

    public static final int try_promo = 2131429591;

    public static final int upsell_progress_bar = 2131429713;

    private id() {
    }
  }

  public static final class layout {
    public static final int up_sell_fragment = 2131624552;

    private layout() {
    }
  }

  public static final class string {
    public static final int ok_dialog_action_button = 2132019467;

    public static final int upsell_commons_error_message = 2132020456;

    private string() {
    }
  }

  public static final class style {
    public static final int UpSelTVDeclineButton = 2132084090;

    public static final int UpSelTVPromoButton = 2132084091;

    public static final int UpSellButton = 2132084092;

    public static final int UpSellTVDescriptionText = 2132084093;

    public static final int UpSellTVTextSubtitle = 2132084094;

    public static final int UpSellTVTextTitle = 2132084095;

    public static final int UpSellText = 2132084096;

    public static final int UpSellTextTitle = 2132084099;

    public static final int UpSellText_NoThanksButton = 2132084097;

    public static final int UpSellText_Subtitle = 2132084098;

    private style() {
    }
  }
}
