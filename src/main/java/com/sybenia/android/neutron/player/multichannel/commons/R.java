package com.sybenia.android.neutron.player.multichannel.commons;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int multichannel_bottom_margin = 2131166667;

    public static final int multichannel_item_corner_radius = 2131166668;

    public static final int multichannel_item_height = 2131166669;

    public static final int multichannel_item_margin = 2131166670;

    public static final int multichannel_item_padding_start_end = 2131166671;

    public static final int multichannel_item_width = 2131166672;

    public static final int multichannel_side_margin = 2131166673;

    public static final int multichannel_tray_items_spacing = 2131166674;

    public static final int multichannel_tray_padding = 2131166675;

    public static final int video_live_show_channels_icon_margin = 2131167110;

    public static final int video_live_show_channels_text_bottom_margin = 2131167111;

    public static final int video_live_show_channels_text_bottom_padding = 2131167112;

    public static final int video_live_show_channels_text_side_padding = 2131167113;

    public static final int video_live_show_channels_text_top_padding = 2131167114;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int channel_selector_item_background = 2131230948;

    public static final int ic_multichannel_selector_channels = 2131231518;

    public static final int label_live = 2131231570;

    private drawable() {
    }
  }

  public static final class id {
    public static final int live_video_controls_show_channels = 2131428647;

    public static final int multichannel_item_on_now = 2131428822;

    public static final int multichannel_tray = 2131428823;

    public static final int mutlichannel_item = 2131428825;

    public static final int mutlichannel_item_image = 2131428826;

    public static final int tv_live_video_controls_show_channels = 2131429654;

    private id() {
    }
  }

  public static final class layout {
    public static final int multi_channel_item = 2131624376;

    public static final int multi_channel_selector = 2131624377;

    private layout() {
    }
  }

  public static final class string {
    public static final int logo_content_desc_live = 2132019122;

    public static final int multichannel_hide_button = 2132019358;

    public static final int multichannel_on_now = 2132019360;

    public static final int multichannel_show_button = 2132019362;

    private string() {
    }
  }

  public static final class style {
    public static final int MultichannelSelectorToggleButtonMobile = 2132083437;

    public static final int MultichannelSelectorToggleButtonTv = 2132083438;

    private style() {
    }
  }
}
