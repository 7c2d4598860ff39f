package com.ralleria.android.neutron.moduleui;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int items = 2131428556;

    public static final int module = 2131428731;

    public static final int moduleSeeAll = 2131428732;

    public static final int superhero_autoscroll_task = 2131429465;

    public static final int superhero_autoscroll_touch_listener = 2131429466;

    public static final int animated_container;

    public static final int container;

    public static final int recycler_view;

    static {
      animated_container = 2131427539;
      container = 2131427972;
      recycler_view = 2131429156;
    }

    private id() {
    }
  }

  public static final class integer {
    public static final int grid_column_count;

    static {
      grid_column_count = 2131492889;
    }

    private integer() {
    }
  }

  public static final class string {
    public static final int all_shows_header = 2132017672;

    public static final int hub_carousel_aspect_ratio_s;

    public static final int module_row_see_all;

    static {
      hub_carousel_aspect_ratio_s = 2132019015;
      module_row_see_all = 2132019265;
    }

    private string() {
    }
  }

  public static final class dimen {
    public static final int hub_carousel_metadata_height_dp;

    public static final int module_first_item_spacing;

    public static final int module_item_spacing;

    public static final int module_list_top_margin = 2131166449;

    public static final int module_screen_horizontal_margin = 2131166450;

    public static final int module_screen_padding_bottom = 2131166452;

    public static final int module_see_all_height = 2131166454;

    public static final int module_vertical_content_padding = 2131166457;

    public static final int see_all_grid_margin_horizontal = 2131166916;

    public static final int see_all_tile_margin_bottom = 2131166917;

    public static final int see_all_tile_margin_horizontal = 2131166918;

    public static final int see_all_tile_margin_top = 2131166919;

    static {
      hub_carousel_metadata_height_dp = 2131165964;
      module_first_item_spacing = 2131166443;
      module_item_spacing = 2131166446;
    }

    private dimen() {
    }
  }

  public static final class fraction {
    public static final int common_module_side_margin = 2131361910;

    public static final int grid_margin = 2131361928;

    public static final int grid_margin_outer = 2131361929;

    public static final int hub_carousel_bottom_margin = 2131361932;

    public static final int hub_carousel_card_title_margin_top = 2131361933;

    public static final int hub_carousel_horizontal_gap_between_items = 2131361934;

    public static final int hub_carousel_top_margin = 2131361936;

    public static final int hub_carousel_vertical_gap_between_items = 2131361937;

    public static final int see_all_grid_margin = 2131361985;

    public static final int carousel_card_title_margin_top;

    public static final int carousel_height_size_xl;

    public static final int carousel_horizontal_gap_between_items;

    public static final int hub_carousel_metadata_margin_top;

    public static final int hub_carousel_width_s;

    public static final int page_bleed;

    static {
      carousel_card_title_margin_top = 2131361900;
      carousel_height_size_xl = 2131361901;
      carousel_horizontal_gap_between_items = 2131361902;
      hub_carousel_metadata_margin_top = 2131361935;
      hub_carousel_width_s = 2131361938;
      page_bleed = 2131361959;
    }

    private fraction() {
    }
  }

  public static final class style {
    public static final int CommonsSeeAllContainer = 2132083254;

    public static final int CommonsSeeAllTitle = 2132083255;

    public static final int CommonsUiModuleButton = 2132083257;

    public static final int CommonsUiModuleHeader = 2132083259;

    private style() {
    }
  }

  public static final class layout {
    public static final int module;

    public static final int modules_fragment;

    public static final int see_all_fragment;

    static {
      module = 2131624322;
      modules_fragment = 2131624330;
      see_all_fragment = 2131624513;
    }

    private layout() {
    }
  }
}
