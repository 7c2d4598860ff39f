package com.ralleria.android.neutron.subscription.commons;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int subscription_commons_selectable_sku_item_corner_radius = 2131166960;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int subscription_commons_arrow_right = 2131231836;

    public static final int subscription_commons_check = 2131231837;

    public static final int subscription_commons_radio_button_selector = 2131231838;

    public static final int subscription_commons_selectable_sku_item_background = 2131231839;

    public static final int subscription_commons_selectable_sku_item_background_selected = 2131231840;

    private drawable() {
    }
  }

  public static final class id {
    public static final int arrow = 2131427550;

    public static final int barrier = 2131427616;

    public static final int full_price = 2131428328;

    public static final int info = 2131428522;

    public static final int plan_label = 2131428986;

    public static final int price = 2131429078;

    public static final int priceInfo = 2131429079;

    public static final int selection = 2131429317;

    public static final int title = 2131429532;

    private id() {
    }
  }

  public static final class layout {
    public static final int subscription_commons_selectable_sku_details_item = 2131624525;

    public static final int subscription_commons_sku_details_item = 2131624526;

    public static final int subscription_commons_sku_details_text_only_item = 2131624527;

    private layout() {
    }
  }

  public static final class string {
    public static final int subscription_commons_content_description_sku_button = 2132020276;

    public static final int subscription_commons_default_sku_title = 2132020278;

    public static final int subscription_commons_notice_amazon_store = 2132020280;

    public static final int subscription_commons_notice_amazon_store_instructions = 2132020281;

    public static final int subscription_commons_notice_google_store = 2132020284;

    public static final int subscription_commons_notice_google_store_instructions = 2132020285;

    public static final int subscription_commons_sku_current_plan_label = 2132020288;

    public static final int subscription_commons_sku_expiring_plan_label = 2132020290;

    public static final int subscription_commons_subscribe = 2132020292;

    public static final int subscription_commons_title_fallback = 2132020294;

    public static final int subscription_commons_title_subtitle = 2132020296;

    private string() {
    }
  }
}
