package com.sybenia.android.neutron.content.grid.hub.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int browse_category_element_corner_radius = 2131165454;

    public static final int browse_category_element_height = 2131165455;

    public static final int browse_category_element_margin_end = 2131165456;

    public static final int browse_category_icon_margin_bottom = 2131165457;

    public static final int browse_category_margin_bot = 2131165458;

    public static final int browse_category_margin_horizontal = 2131165459;

    public static final int browse_category_margin_top = 2131165460;

    public static final int browse_category_width = 2131165461;

    public static final int browse_item_inner_spacing = 2131165462;

    public static final int browse_items_margin_top = 2131165463;

    public static final int browse_toolbar_margin_end = 2131165464;

    public static final int content_grid_hub_app_bar_layout_height = 2131165569;

    public static final int content_grid_hub_empty_subtitle_margin_top = 2131165570;

    public static final int content_grid_hub_error_message_margin_bottom = 2131165571;

    public static final int content_grid_hub_error_message_margin_horizontal = 2131165572;

    public static final int content_grid_hub_horizontal_margin = 2131165573;

    public static final int content_grid_hub_item_corner_radius = 2131165574;

    public static final int content_grid_hub_item_inner_spacing = 2131165575;

    public static final int content_grid_hub_items_margin_top = 2131165576;

    public static final int content_grid_hub_title_margin_start = 2131165577;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int categories_background = 2131230945;

    private drawable() {
    }
  }

  public static final class id {
    public static final int app_bar = 2131427545;

    public static final int browse_nav_graph = 2131427654;

    public static final int categories_container = 2131427782;

    public static final int category_icon = 2131427783;

    public static final int category_text = 2131427786;

    public static final int collapsing_toolbar = 2131427838;

    public static final int content_grid_hub_items = 2131427983;

    public static final int content_grid_hub_nav_graph = 2131427984;

    public static final int content_grid_hub_on_item_click = 2131427985;

    public static final int coordinator_layout = 2131428036;

    public static final int item = 2131428543;

    public static final int paladin_toolbar = 2131428951;

    public static final int progress_overlay = 2131429111;

    private id() {
    }
  }

  public static final class integer {
    public static final int content_grid_hub_items_span_size = 2131492876;

    private integer() {
    }
  }

  public static final class layout {
    public static final int browse_fragment = 2131624004;

    public static final int category_element = 2131624020;

    public static final int content_grid_hub_fragment = 2131624061;

    public static final int content_grid_hub_item = 2131624062;

    private layout() {
    }
  }

  public static final class navigation {
    public static final int browse_nav_graph = 2131820548;

    public static final int content_grid_hub_nav_graph = 2131820549;

    private navigation() {
    }
  }

  public static final class string {
    public static final int browse_category_movies = 2132017976;

    public static final int browse_category_series = 2132017978;

    public static final int browse_category_specials = 2132017980;

    public static final int browse_title = 2132017984;

    public static final int content_grid_hub_empty_sub_title = 2132018278;

    public static final int content_grid_hub_empty_title = 2132018280;

    public static final int content_grid_hub_error_alert_header_second = 2132018282;

    public static final int content_grid_hub_error_alert_negative_button_text = 2132018284;

    public static final int content_grid_hub_error_alert_positive_button_text = 2132018286;

    public static final int content_grid_hub_fetch_error_alert_header_first = 2132018288;

    public static final int content_grid_hub_generic_alert_header = 2132018290;

    public static final int content_grid_hub_item_aspect_ratio = 2132018291;

    public static final int content_grid_hub_movies_title = 2132018292;

    public static final int content_grid_hub_series_title = 2132018294;

    public static final int content_grid_hub_specials_title = 2132018296;

    private string() {
    }
  }

  public static final class style {
    public static final int CategoryContainerStyle = 2132083226;

    public static final int GridCollapsingLayoutStyle = 2132083300;

    private style() {
    }
  }
}
