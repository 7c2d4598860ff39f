package com.sybenia.android.neutron.profiles.ui;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static final int profiles_item_text_color = 0x7f060580;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int profilesui_cannot_delete_margin_horizontal = 0x7f070685;

    public static final int profilesui_delete_profile_buttons_margin_top = 0x7f070686;

    public static final int profilesui_delete_profile_info_margin_horizontal = 0x7f070687;

    public static final int profilesui_delete_profile_name_margin_top = 0x7f070688;

    public static final int profilesui_delete_profile_title_to_details_text_margin = 0x7f070689;

    public static final int profilesui_info_icon_size = 0x7f07068a;

    public static final int profilesui_info_outline_margin_end = 0x7f07068b;

    public static final int profilesui_manage_profile_avatar_margin_top = 0x7f07068c;

    public static final int profilesui_manage_profile_avatar_size = 0x7f07068d;

    public static final int profilesui_manage_profile_buttons_margin_top = 0x7f07068e;

    public static final int profilesui_manage_profile_buttons_margins_horizontal = 0x7f07068f;

    public static final int profilesui_manage_profile_container_padding_bottom = 0x7f070690;

    public static final int profilesui_manage_profile_container_padding_horizontal = 0x7f070691;

    public static final int profilesui_manage_profile_container_padding_top = 0x7f070692;

    public static final int profilesui_manage_profile_container_width = 0x7f070693;

    public static final int profilesui_manage_profile_name_input_margin_top = 0x7f070694;

    public static final int profilesui_manage_profile_scroll_anchor_margin = 0x7f070695;

    public static final int profilesui_manage_scroll_margin_top = 0x7f070696;

    public static final int profilesui_manage_scroll_padding_bottom = 0x7f070697;

    public static final int profilesui_profile_avatar_size = 0x7f070698;

    public static final int profilesui_profile_item_avatar_to_name_margin = 0x7f070699;

    public static final int profilesui_profile_item_bottom_padding = 0x7f07069a;

    public static final int profilesui_profile_item_padding_horizontal = 0x7f07069b;

    public static final int profilesui_profile_picker_bottom_gradient_height = 0x7f07069c;

    public static final int profilesui_profile_picker_content_margin_bottom = 0x7f07069d;

    public static final int profilesui_profile_picker_header_margin_top = 0x7f07069e;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int profiles_add_profile_background = 0x7f080413;

    public static final int profiles_main_logo = 0x7f080414;

    public static final int profiles_picker_bottom_gradient = 0x7f080416;
  }

  public static final class id {
    private id() {
    }

    public static final int cancel_button = 0x7f0b0172;

    public static final int cannot_delete = 0x7f0b0174;

    public static final int create = 0x7f0b02c8;

    public static final int delete = 0x7f0b02e6;

    public static final int delete_button = 0x7f0b02e7;

    public static final int delete_profile = 0x7f0b02e8;

    public static final int delete_profile_container = 0x7f0b02e9;

    public static final int done_button = 0x7f0b0343;

    public static final int edit = 0x7f0b0364;

    public static final int gradient_overlay = 0x7f0b0402;

    public static final int info_outline = 0x7f0b04b1;

    public static final int keep_button = 0x7f0b04cf;

    public static final int keyboard_scroll_anchor = 0x7f0b04d2;

    public static final int main_logo = 0x7f0b053f;

    public static final int manage_button = 0x7f0b0542;

    public static final int manage_profile_container = 0x7f0b0546;

    public static final int name_input = 0x7f0b05e3;

    public static final int picker = 0x7f0b0675;

    public static final int profile_action_title = 0x7f0b06e0;

    public static final int profile_add = 0x7f0b06e1;

    public static final int profile_add_image = 0x7f0b06e2;

    public static final int profile_add_text = 0x7f0b06e3;

    public static final int profile_avatar = 0x7f0b06e4;

    public static final int profile_detailed_info = 0x7f0b06e5;

    public static final int profile_item_avatar = 0x7f0b06e7;

    public static final int profile_item_profile_name = 0x7f0b06e8;

    public static final int profile_management_content = 0x7f0b06e9;

    public static final int profile_name = 0x7f0b06ea;

    public static final int profiles_header = 0x7f0b06eb;

    public static final int profiles_list = 0x7f0b06ec;

    public static final int profiles_nav_graph = 0x7f0b06ed;

    public static final int progress_overlay = 0x7f0b06f7;

    public static final int scroll_view = 0x7f0b076d;

    public static final int submit_button = 0x7f0b0848;

    public static final int to_create = 0x7f0b08ab;

    public static final int to_delete = 0x7f0b08ac;

    public static final int to_edit = 0x7f0b08ad;
  }

  public static final class layout {
    private layout() {
    }

    public static final int profiles_create_fragment = 0x7f0e0227;

    public static final int profiles_delete_fragment = 0x7f0e0228;

    public static final int profiles_edit_fragment = 0x7f0e0229;

    public static final int profiles_picker_fragment = 0x7f0e022a;

    public static final int profiles_profile_add_item = 0x7f0e022b;

    public static final int profiles_profile_item = 0x7f0e022c;

    public static final int profiles_profile_management_content = 0x7f0e022d;
  }

  public static final class navigation {
    private navigation() {
    }

    public static final int profiles_nav_graph = 0x7f110010;
  }

  public static final class string {
    private string() {
    }

    public static final int profiles_add_profile = 0x7f140a6e;

    public static final int profiles_cancel_text = 0x7f140a70;

    public static final int profiles_cannot_delete_profile_text = 0x7f140a72;

    public static final int profiles_create_profile_submit_button_text = 0x7f140a74;

    public static final int profiles_create_profile_text = 0x7f140a76;

    public static final int profiles_delete_profile_button_text = 0x7f140a78;

    public static final int profiles_delete_profile_header_text = 0x7f140a7a;

    public static final int profiles_delete_profile_link_text = 0x7f140a7b;

    public static final int profiles_edit_profile_text = 0x7f140a7e;

    public static final int profiles_error_alert_header = 0x7f140a80;

    public static final int profiles_error_alert_header_first = 0x7f140a81;

    public static final int profiles_error_alert_header_second = 0x7f140a83;

    public static final int profiles_error_alert_negative_button_text = 0x7f140a85;

    public static final int profiles_error_alert_positive_button_text = 0x7f140a87;

    public static final int profiles_input_name_hint = 0x7f140a89;

    public static final int profiles_keep_profile_text = 0x7f140a8b;

    public static final int profiles_picker_done = 0x7f140a8d;

    public static final int profiles_picker_manage = 0x7f140a8f;

    public static final int profiles_profiles = 0x7f140a91;

    public static final int profiles_save_profile_text = 0x7f140a93;

    public static final int profiles_whos_watching = 0x7f140a95;
  }

  public static final class style {
    private style() {
    }

    public static final int ProfilesAppLogo = 0x7f150345;

    public static final int ProfilesDeleteInfo = 0x7f150346;

    public static final int ProfilesDeleteMainProfileInfo = 0x7f150347;

    public static final int ProfilesDeleteName = 0x7f150348;

    public static final int ProfilesManageHeader = 0x7f150349;

    public static final int ProfilesManageKeyboardScrollAnchor = 0x7f15034a;

    public static final int ProfilesManageNegativeButton = 0x7f15034b;

    public static final int ProfilesPickerGradientView = 0x7f15034c;

    public static final int ProfilesPickerHeader = 0x7f15034d;

    public static final int ProfilesPickerList = 0x7f15034e;

    public static final int ProfilesPickerManageButton = 0x7f15034f;

    public static final int ProfilesSpinnerOverlay = 0x7f150350;

    public static final int ProfilesTheme = 0x7f150351;
  }
}
