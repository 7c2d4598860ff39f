package com.ralleria.android.neutron.auth.ui;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int floating_labels_in = 2130771997;

        public static final int floating_labels_out = 2130771998;

        private anim() {
        }
    }

    public static final class attr {

        public static final int videoRawId = 2130970269;

        private attr() {
        }
    }

    public static final class color {

        public static final int auth_entry_screen_background = 2131099747;

        public static final int auth_entry_start_button_background = 2131099748;

        public static final int auth_webview_toolbar_color = 2131099751;

        private color() {
        }
    }

    public static final class dimen {

        public static final int auth_d2c_button_height = 2131165413;

        public static final int auth_entry_background_gradient_height = 2131165414;

        public static final int auth_mvpd_item_height = 2131165415;

        public static final int auth_mvpd_item_logo_padding_horizontal = 2131165416;

        public static final int auth_mvpd_item_logo_padding_vertical = 2131165417;

        public static final int auth_mvpd_item_spacing = 2131165418;

        public static final int auth_picker_back_margin_start = 2131165419;

        public static final int auth_picker_line_spacing_multiplier = 2131165420;

        public static final int auth_picker_mvpd_providers_margin_horizontal = 2131165421;

        public static final int auth_picker_mvpd_providers_margin_top = 2131165422;

        public static final int auth_picker_mvpd_providers_title_margin_top = 2131165423;

        public static final int auth_picker_v2_back_margin_start = 2131165424;

        public static final int auth_picker_v2_content_container_width = 2131165425;

        public static final int auth_picker_v2_d2c_button_height = 2131165426;

        public static final int auth_picker_v2_entry_background_gradient_height = 2131165427;

        public static final int auth_picker_v2_mvpd_item_height = 2131165428;

        public static final int auth_picker_v2_mvpd_item_logo_padding_horizontal = 2131165429;

        public static final int auth_picker_v2_mvpd_item_logo_padding_vertical = 2131165430;

        public static final int auth_picker_v2_roadblock_sign_in_button_height = 2131165431;

        public static final int auth_picker_v2_roadblock_start_button_height = 2131165432;

        public static final int auth_roadblock_sign_in_button_height = 2131165433;

        public static final int auth_roadblock_start_button_height = 2131165434;

        public static final int auth_winback_subscription_bottom_margin = 2131165435;

        public static final int auth_winback_subscription_horizontal_margin = 2131165436;

        public static final int auth_winback_subscription_link_font_size = 2131165437;

        public static final int auth_winback_subscription_top_margin = 2131165438;

        public static final int match_parent = 2131166400;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int auth_entry_button = 2131230836;

        public static final int auth_entry_image_overlay = 2131230837;

        public static final int auth_logo = 2131230838;

        public static final int auth_roadblock_card_promo_image_fallback = 2131230842;

        public static final int auth_roadblock_cards_button_background = 2131230843;

        public static final int auth_roadblock_cards_dot = 2131230844;

        public static final int auth_roadblock_cards_dot_default = 2131230845;

        public static final int auth_roadblock_cards_dot_selected = 2131230846;

        public static final int auth_ui_welcome_image = 2131230847;

        public static final int auth_winback_subscription_button_background = 2131230849;

        public static final int bg_rounded = 2131230858;

        public static final int ic_back = 2131231303;

        public static final int ic_close = 2131231315;

        public static final int icon_error_exclamation = 2131231566;

        public static final int mvpd_item_background_rounded = 2131231702;

        private drawable() {
        }
    }

    public static final class fraction {

        public static final int auth_cards_roadblock_already_have_account_margin_bottom = 2131361834;

        public static final int auth_cards_roadblock_dot_indicator_margin_bottom = 2131361835;

        public static final int auth_cards_roadblock_logo_margin_bottom = 2131361836;

        public static final int auth_cards_roadblock_prop_image_margin_top = 2131361837;

        public static final int auth_cards_roadblock_prop_texts_horizontal_margin = 2131361838;

        public static final int auth_cards_roadblock_prop_texts_width = 2131361839;

        public static final int auth_cards_roadblock_sign_in_button_margin_bottom = 2131361840;

        public static final int auth_cards_roadblock_start_button_margin_bottom = 2131361841;

        public static final int auth_cards_roadblock_subtitle_margin_bottom = 2131361842;

        public static final int auth_entry_ab_label_top_margin = 2131361843;

        public static final int auth_entry_button_margin_bottom = 2131361844;

        public static final int auth_entry_button_margin_top = 2131361845;

        public static final int auth_entry_horiz_margin = 2131361846;

        public static final int auth_entry_sign_in_button_margin_bottom = 2131361847;

        public static final int auth_entry_subtitle_margin_top = 2131361848;

        public static final int auth_entry_title_margin_top = 2131361849;

        public static final int auth_fail_body_margin_top = 2131361850;

        public static final int auth_fail_description_margin_top = 2131361851;

        public static final int auth_fail_message_horizontal_margin = 2131361852;

        public static final int auth_google_play_error_horizontal_padding = 2131361853;

        public static final int auth_google_play_error_margin_top = 2131361854;

        public static final int auth_google_play_error_vertical_padding = 2131361855;

        public static final int auth_picker_body_text_margin_top = 2131361856;

        public static final int auth_picker_d2c_buttons_list_inner_spacing = 2131361857;

        public static final int auth_picker_header_title_margin_top = 2131361858;

        public static final int auth_picker_horizontal_margin = 2131361859;

        public static final int auth_picker_legal_text_margin_top = 2131361860;

        public static final int auth_picker_mvpd_providers_margin_bottom = 2131361861;

        public static final int auth_picker_mvpd_title_margin_top = 2131361862;

        public static final int auth_picker_purchase_products_margin_top = 2131361863;

        public static final int auth_picker_restore_button_margin_or_padding = 2131361864;

        public static final int auth_picker_separator_margin_top = 2131361865;

        public static final int auth_picker_v2_agree_button_margin_top = 2131361866;

        public static final int auth_picker_v2_agree_button_padding = 2131361867;

        public static final int auth_picker_v2_body_text_margin_top = 2131361868;

        public static final int auth_picker_v2_d2c_buttons_list_inner_spacing = 2131361869;

        public static final int auth_picker_v2_fail_body_margin_top = 2131361870;

        public static final int auth_picker_v2_fail_description_margin_top = 2131361871;

        public static final int auth_picker_v2_fail_message_horizontal_margin = 2131361872;

        public static final int auth_picker_v2_google_play_error_horizontal_padding = 2131361873;

        public static final int auth_picker_v2_google_play_error_margin_top = 2131361874;

        public static final int auth_picker_v2_google_play_error_vertical_padding = 2131361875;

        public static final int auth_picker_v2_header_title_margin_top = 2131361876;

        public static final int auth_picker_v2_horizontal_margin = 2131361877;

        public static final int auth_picker_v2_legal_text_margin_top = 2131361878;

        public static final int auth_picker_v2_mvpd_item_spacing = 2131361879;

        public static final int auth_picker_v2_mvpd_providers_margin_bottom = 2131361880;

        public static final int auth_picker_v2_mvpd_providers_margin_top = 2131361881;

        public static final int auth_picker_v2_mvpd_title_margin_top = 2131361882;

        public static final int auth_picker_v2_purchase_products_margin_top = 2131361883;

        public static final int auth_picker_v2_restore_button_margin_or_padding = 2131361884;

        public static final int auth_picker_v2_separator_margin_top = 2131361885;

        public static final int auth_winback_subscription_content_top_margin = 2131361886;

        public static final int auth_winback_subscription_legal_link_top_margin = 2131361887;

        public static final int auth_winback_subscription_price_per_period_top_margin = 2131361888;

        public static final int auth_winback_subscription_skip_label_top_margin = 2131361889;

        public static final int auth_winback_subscription_subscribe_button_top_margin = 2131361890;

        public static final int auth_winback_subscription_subtitle_top_margin = 2131361891;

        public static final int auth_winback_subscription_title_top_margin = 2131361892;

        private fraction() {
        }
    }

    public static final class id {

        public static final int ab_test_label = 2131427375;

        public static final int account_title = 2131427434;

        public static final int agreeAndContinueButton = 2131427511;

        public static final int alreadyHaveAccount = 2131427524;

        public static final int back = 2131427570;

        public static final int back_button = 2131427572;

        public static final int background = 2131427577;

        public static final int background_image = 2131427579;

        public static final int background_image_overlay_gradient = 2131427580;

        public static final int banner = 2131427594;

        public static final int barrier = 2131427616;

        public static final int blockingInteractionWhenInProgressView = 2131427626;

        public static final int body = 2131427628;

        public static final int bodyText = 2131427629;

        public static final int closeButton = 2131427826;

        public static final int close_button = 2131427830;

        public static final int cobrandingIcon = 2131427836;

        public static final int content = 2131427976;

        public static final int description = 2131428076;

        public static final int dotIndicator = 2131428164;

        public static final int errorHeader = 2131428241;

        public static final int googlePlayError = 2131428351;

        public static final int googlePlayErrorGroup = 2131428352;

        public static final int headerTitle = 2131428410;

        public static final int headline = 2131428417;

        public static final int image = 2131428516;

        public static final int legalText = 2131428611;

        public static final int legal_link = 2131428616;

        public static final int logo = 2131428658;

        public static final int more_info_button = 2131428740;

        public static final int mvpdFormLoader = 2131428827;

        public static final int mvpdListLoader = 2131428828;

        public static final int mvpdProviders = 2131428830;

        public static final int mvpdTitle = 2131428831;

        public static final int no_results_view = 2131428862;

        public static final int no_results_view_extra = 2131428863;

        public static final int paladin_toolbar = 2131428951;

        public static final int productPrice = 2131429085;

        public static final int promoImage = 2131429114;

        public static final int promoImageOverlayGradient = 2131429115;

        public static final int propCardTextViews = 2131429116;

        public static final int providers = 2131429122;

        public static final int providersLoader = 2131429123;

        public static final int purchaseProducts = 2131429124;

        public static final int purchaseProductsLoader = 2131429125;

        public static final int restoreButton = 2131429184;

        public static final int scroll_container = 2131429225;

        public static final int separator = 2131429322;

        public static final int signIn = 2131429350;

        public static final int sign_in = 2131429355;

        public static final int sign_out = 2131429357;

        public static final int skip = 2131429376;

        public static final int skipForNow = 2131429379;

        public static final int skip_signout_or_sign_in = 2131429382;

        public static final int start = 2131429423;

        public static final int subheadline = 2131429443;

        public static final int subscribe_button = 2131429449;

        public static final int subscriptionDetailsGroup = 2131429450;

        public static final int subtitle = 2131429457;

        public static final int successAuthMessage = 2131429460;

        public static final int successAuthText = 2131429461;

        public static final int title = 2131429532;

        public static final int viewPager = 2131429783;

        public static final int welcome_image = 2131429819;

        private id() {
        }
    }

    public static final class integer {

        public static final int auth_picker_mvpd_providers_single_column = 2131492867;

        public static final int auth_picker_mvpd_providers_total_column_count = 2131492868;

        public static final int auth_picker_v2_mvpd_providers_single_column = 2131492869;

        public static final int auth_picker_v2_mvpd_providers_total_column_count = 2131492870;

        public static final int floating_labels_animation_delay = 2131492886;

        public static final int floating_labels_animation_duration = 2131492887;

        private integer() {
        }
    }

    public static final class layout {

        public static final int auth_roadblock_card = 2131623996;

        public static final int auth_roadblock_prop_card = 2131623997;

        public static final int fragment_auth_fail = 2131624127;

        public static final int fragment_auth_picker = 2131624128;

        public static final int fragment_auth_picker_v2 = 2131624129;

        public static final int fragment_auth_roadblock = 2131624130;

        public static final int fragment_auth_roadblock_cards = 2131624131;

        public static final int mvpd_picker = 2131624378;

        public static final int search_providers_no_results_item = 2131624505;

        public static final int search_providers_view = 2131624506;

        public static final int successful_auth_message = 2131624529;

        public static final int winback_subscription_fragment = 2131624579;

        private layout() {
        }
    }

    public static final class string {

        public static final int account_hold_header = 2132017415;

        public static final int account_hold_sign_out_button_text = 2132017417;

        public static final int auth_app_name = 2132017742;

        public static final int auth_brand_name = 2132017744;

        public static final int auth_cards_roadblock_promo_image_aspect_ratio = 2132017746;

        public static final int auth_exit_set_up_message = 2132017769;

        public static final int auth_exit_set_up_negative = 2132017771;

        public static final int auth_exit_set_up_positive = 2132017773;

        public static final int auth_exit_set_up_title = 2132017775;

        public static final int auth_google_play_error = 2132017777;

        public static final int auth_picker_body_text = 2132017780;

        public static final int auth_picker_body_text_extra = 2132017781;

        public static final int auth_picker_error_header = 2132017784;

        public static final int auth_picker_header = 2132017786;

        public static final int auth_picker_legal_text = 2132017788;

        public static final int auth_picker_legal_text_app_store_amazon = 2132017789;

        public static final int auth_picker_legal_text_app_store_google = 2132017791;

        public static final int auth_picker_legal_text_cancel_instructions_amazon = 2132017793;

        public static final int auth_picker_legal_text_cancel_instructions_google = 2132017795;

        public static final int auth_picker_legal_text_privacy_policy = 2132017797;

        public static final int auth_picker_legal_text_terms_of_use = 2132017799;

        public static final int auth_picker_mvpd_title = 2132017802;

        public static final int auth_picker_skip_button_text = 2132017804;

        public static final int auth_picker_toolbar_text = 2132017805;

        public static final int auth_picker_v2_agree_button_text = 2132017807;

        public static final int auth_picker_v2_body_text = 2132017809;

        public static final int auth_picker_v2_header = 2132017811;

        public static final int auth_picker_v2_legal_text = 2132017813;

        public static final int auth_picker_v2_navigation_label = 2132017815;

        public static final int auth_picker_view_all_providers = 2132017817;

        public static final int auth_promo_image = 2132017819;

        public static final int auth_roadblock_already_have_a_brand_account = 2132017821;

        public static final int auth_roadblock_days_free_then_price_per_period = 2132017823;

        public static final int auth_roadblock_start_your_free_trial = 2132017825;

        public static final int auth_sign_in_header = 2132017827;

        public static final int auth_suite_generic_error_action = 2132017829;

        public static final int auth_suite_generic_error_message = 2132017833;

        public static final int auth_suite_generic_error_title = 2132017834;

        public static final int auth_winback_subscription_are_you_sure = 2132017881;

        public static final int auth_winback_subscription_back = 2132017883;

        public static final int auth_winback_subscription_background_image_aspect_ratio = 2132017884;

        public static final int auth_winback_subscription_content_text = 2132017885;

        public static final int auth_winback_subscription_continue = 2132017887;

        public static final int auth_winback_subscription_header = 2132017889;

        public static final int auth_winback_subscription_legal_link = 2132017891;

        public static final int auth_winback_subscription_no_thanks = 2132017893;

        public static final int auth_winback_subscription_press_back_to_return_to_your_days_offer = 2132017894;

        public static final int auth_winback_subscription_privacy_policy = 2132017896;

        public static final int auth_winback_subscription_sign_in = 2132017898;

        public static final int auth_winback_subscription_sign_out = 2132017900;

        public static final int auth_winback_subscription_subscribe_button = 2132017902;

        public static final int auth_winback_subscription_subtitle = 2132017904;

        public static final int auth_winback_subscription_terms_link = 2132017906;

        public static final int auth_winback_subscription_terms_of_use = 2132017907;

        public static final int brand_name_template = 2132017971;

        public static final int d2c_entryroadblock_ab_test_label = 2132018338;

        public static final int d2c_entryroadblock_description_1 = 2132018340;

        public static final int d2c_entryroadblock_description_2 = 2132018341;

        public static final int d2c_entryroadblock_description_3 = 2132018342;

        public static final int d2c_entryroadblock_start = 2132018347;

        public static final int d2c_entryroadblock_title = 2132018349;

        public static final int more_info_button_text = 2132019276;

        public static final int neutron_auth_restore = 2132019387;

        public static final int sign_in_button = 2132020117;

        public static final int successful_sign_in_cobranding = 2132020320;

        public static final int successful_sign_in_no_cobranding = 2132020322;

        public static final int successful_subscription_button = 2132020326;

        public static final int successful_subscription_message = 2132020328;

        public static final int successful_subscription_title = 2132020330;

        private string() {
        }
    }

    public static final class style {

        public static final int AuthUiCardsRoadblockStartButtonStyle = 2132082718;

        public static final int AuthUiRoadblockCardsTextViewStyle = 2132082719;

        public static final int AuthUiWinbackLayoutStyle = 2132082720;

        public static final int AuthUiWinbackSkipButtonStyle = 2132082721;

        public static final int AuthUiWinbackSubscriptionButtonStyle = 2132082722;

        private style() {
        }
    }
}
