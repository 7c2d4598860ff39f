package com.ralleria.android.neutron.recommended;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int close_button_end_margin = 2131165515;

    public static final int close_button_height = 2131165516;

    public static final int close_button_top_margin = 2131165518;

    public static final int close_button_width = 2131165519;

    public static final int recommended_item_corner_radius = 2131166883;

    public static final int recommended_item_details_top_margin = 2131166884;

    public static final int recommended_item_height = 2131166885;

    public static final int recommended_item_image_height = 2131166886;

    public static final int recommended_item_image_width = 2131166887;

    public static final int recommended_item_parent_title_top_margin = 2131166888;

    public static final int recommended_item_radius = 2131166889;

    public static final int recommended_item_shadow_size_height = 2131166890;

    public static final int recommended_item_shadow_size_width = 2131166891;

    public static final int recommended_item_width = 2131166892;

    public static final int video_recommendations_hide_show_button_drawable_padding =
            2131167126;

    public static final int video_recommendations_side_margin = 2131167127;

    public static final int video_recommendations_tray_height = 2131167128;

    public static final int video_recommendations_tray_items_spacing = 2131167129;

    public static final int video_recommendations_tray_padding_bottom = 2131167130;

    public static final int video_recommendations_tray_title_bottom_margin = 2131167131;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ic_close = 2131231315;

    public static final int ic_play_recommendation = 2131231535;

    public static final int ic_visibility = 2131231549;

    public static final int ic_visibility_off = 2131231550;

    public static final int ic_visibility_off_to_on = 2131231551;

    public static final int ic_visibility_on_to_off = 2131231552;

    private drawable() {
    }
  }

  public static final class id {
    public static final int recommendations_tray = 2131429146;

    public static final int recommendations_tray_close_button = 2131429147;

    public static final int recommendations_tray_more_like_label = 2131429148;

    public static final int recommendations_tray_root = 2131429149;

    public static final int recommendations_tray_show_hide_button = 2131429150;

    public static final int recommendations_tray_show_hide_button_icon = 2131429151;

    public static final int recommendations_tray_touch_panel_1 = 2131429152;

    public static final int recommendations_tray_touch_panel_2 = 2131429153;

    public static final int related_item = 2131429160;

    public static final int related_item_details = 2131429161;

    public static final int related_item_image = 2131429162;

    public static final int related_item_parent_title = 2131429163;

    private id() {
    }
  }

  public static final class layout {
    public static final int item_recommended = 2131624234;

    public static final int video_recommendations = 2131624564;

    private layout() {
    }
  }

  public static final class string {
    public static final int recommendations_tray_hide_button = 2132019873;

    public static final int recommendations_tray_more_like = 2132019875;

    public static final int recommendations_tray_show_button = 2132019877;

    private string() {
    }
  }

  public static final class style {
    public static final int RecommendationsTrayShowHideButton = 2132083543;

    public static final int RecommendationsTrayTitleLabel = 2132083544;

    public static final int RecommendedItemDetails = 2132083545;

    public static final int RecommendedItemParentTitle = 2132083546;

    private style() {
    }
  }
}
