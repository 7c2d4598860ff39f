package com.sybenia.playplex.tv.common.ui;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fadeColorPositions = 0x7f040233;
        public static final int fadeColors = 0x7f040234;
        public static final int fadeEdges = 0x7f040235;
        public static final int fadeLayoutStyle = 0x7f040236;
        public static final int fadeSize = 0x7f040237;
        public static final int fadeSizeBottom = 0x7f040238;
        public static final int fadeSizeEnd = 0x7f040239;
        public static final int fadeSizeLeft = 0x7f04023a;
        public static final int fadeSizeRight = 0x7f04023b;
        public static final int fadeSizeStart = 0x7f04023c;
        public static final int fadeSizeTop = 0x7f04023d;
        public static final int fadeSteps = 0x7f04023e;
        public static final int fadeType = 0x7f04023f;
        public static final int tvButtonStyle = 0x7f040652;
        public static final int tvButtonThemeOverlay = 0x7f040653;
        public static final int tvButton_background = 0x7f040654;
        public static final int tvButton_backgroundColorFocused = 0x7f040655;
        public static final int tvButton_backgroundColorNormal = 0x7f040656;
        public static final int tvButton_cornerRadius = 0x7f040657;
        public static final int tvButton_disabledAlpha = 0x7f040658;
        public static final int tvButton_drawablePadding = 0x7f040659;
        public static final int tvButton_drawableTint = 0x7f04065a;
        public static final int tvButton_elevationFocused = 0x7f04065b;
        public static final int tvButton_elevationNormal = 0x7f04065c;
        public static final int tvButton_fontFamily = 0x7f04065d;
        public static final int tvButton_group = 0x7f04065e;
        public static final int tvButton_groupRoot = 0x7f04065f;
        public static final int tvButton_groupSpacing = 0x7f040660;
        public static final int tvButton_groupedWidth = 0x7f040661;
        public static final int tvButton_interiorMargin = 0x7f040662;
        public static final int tvButton_minHeight = 0x7f040663;
        public static final int tvButton_namedGroup = 0x7f040664;
        public static final int tvButton_onFocused = 0x7f040665;
        public static final int tvButton_outlineStrokeWidth = 0x7f040666;
        public static final int tvButton_paddingBottom = 0x7f040667;
        public static final int tvButton_paddingHorizontal = 0x7f040668;
        public static final int tvButton_paddingTop = 0x7f040669;
        public static final int tvButton_propagateFocusToParent = 0x7f04066a;
        public static final int tvButton_rippleColor = 0x7f04066b;
        public static final int tvButton_scaleFocused = 0x7f04066c;
        public static final int tvButton_scaleNormal = 0x7f04066d;
        public static final int tvButton_size = 0x7f04066e;
        public static final int tvButton_textColor = 0x7f04066f;
        public static final int tvButton_textColorFocused = 0x7f040670;
        public static final int tvButton_textColorNormal = 0x7f040671;
        public static final int tvButton_textSize = 0x7f040672;
        public static final int tvButton_useRoundedOutlineProvider = 0x7f040673;
        public static final int tvSelectorStyle = 0x7f040674;
        public static final int tvSelectorThemeOverlay = 0x7f040675;
        public static final int tvSelector_background = 0x7f040676;
        public static final int tvSelector_backgroundColorFocused = 0x7f040677;
        public static final int tvSelector_backgroundColorNormal = 0x7f040678;
        public static final int tvSelector_cornerRadius = 0x7f040679;
        public static final int tvSelector_disabledAlpha = 0x7f04067a;
        public static final int tvSelector_drawablePadding = 0x7f04067b;
        public static final int tvSelector_fontFamily = 0x7f04067c;
        public static final int tvSelector_interiorMargin = 0x7f04067d;
        public static final int tvSelector_minHeight = 0x7f04067e;
        public static final int tvSelector_normalTextAlpha = 0x7f04067f;
        public static final int tvSelector_onFocused = 0x7f040680;
        public static final int tvSelector_paddingBottom = 0x7f040681;
        public static final int tvSelector_paddingHorizontal = 0x7f040682;
        public static final int tvSelector_paddingTop = 0x7f040683;
        public static final int tvSelector_rippleColor = 0x7f040684;
        public static final int tvSelector_textColor = 0x7f040685;
        public static final int tvSelector_textColorActivated = 0x7f040686;
        public static final int tvSelector_textColorFocused = 0x7f040687;
        public static final int tvSelector_textColorNormal = 0x7f040688;
        public static final int tvSelector_textSize = 0x7f040689;

        private attr() {
        }
    }

    public static final class color {
        public static final int Label02 = 0x7f060002;
        public static final int black = 0x7f06007a;
        public static final int defaultbackground = 0x7f060191;
        public static final int legal_link_text = 0x7f060327;
        public static final int tv_button_background = 0x7f0605d8;
        public static final int tv_button_focused_background = 0x7f0605d9;
        public static final int tv_button_focused_outline = 0x7f0605da;
        public static final int tv_button_focused_text = 0x7f0605db;
        public static final int tv_button_normal_background = 0x7f0605dc;
        public static final int tv_button_normal_outline = 0x7f0605dd;
        public static final int tv_button_normal_text = 0x7f0605de;
        public static final int tv_button_outline = 0x7f0605df;
        public static final int tv_button_text = 0x7f0605e0;
        public static final int tv_common_legal_link_text_default = 0x7f0605e1;
        public static final int tv_common_legal_link_text_disabled = 0x7f0605e2;
        public static final int tv_common_legal_link_text_focused = 0x7f0605e3;
        public static final int tv_common_legal_link_text_pressed = 0x7f0605e4;
        public static final int tv_common_legal_link_underline = 0x7f0605e5;
        public static final int tv_legal_background = 0x7f0605e6;
        public static final int tv_mvpd_logo = 0x7f0605e7;
        public static final int tv_selector_activated_text = 0x7f0605e8;
        public static final int tv_selector_background = 0x7f0605e9;
        public static final int tv_selector_focused_background = 0x7f0605ea;
        public static final int tv_selector_focused_text = 0x7f0605eb;
        public static final int tv_selector_normal_background = 0x7f0605ec;
        public static final int tv_selector_normal_text = 0x7f0605ed;
        public static final int tv_selector_text = 0x7f0605ee;
        public static final int tv_spinner_background = 0x7f0605ef;
        public static final int white = 0x7f06060d;

        private color() {
        }
    }

    public static final class dimen {
        public static final int Label02 = 0x7f070000;
        public static final int Label02_extra_line_spacing = 0x7f070001;
        public static final int Label02_letter_spacing = 0x7f070002;
        public static final int tv_branding_header_height = 0x7f070734;
        public static final int tv_branding_header_marginTop = 0x7f070735;
        public static final int tv_button_corner_radius = 0x7f070736;
        public static final int tv_button_disabled_alpha = 0x7f070737;
        public static final int tv_button_elevation_focused = 0x7f070738;
        public static final int tv_button_elevation_normal = 0x7f070739;
        public static final int tv_button_interior_margin = 0x7f07073a;
        public static final int tv_button_large_drawable_padding = 0x7f07073b;
        public static final int tv_button_large_height = 0x7f07073c;
        public static final int tv_button_large_padding_bottom = 0x7f07073d;
        public static final int tv_button_large_padding_horizontal = 0x7f07073e;
        public static final int tv_button_large_padding_top = 0x7f07073f;
        public static final int tv_button_outline_stroke_width = 0x7f070740;
        public static final int tv_button_scale_focused = 0x7f070741;
        public static final int tv_button_scale_normal = 0x7f070742;
        public static final int tv_button_small_drawable_padding = 0x7f070743;
        public static final int tv_button_small_height = 0x7f070744;
        public static final int tv_button_small_padding_bottom = 0x7f070745;
        public static final int tv_button_small_padding_horizontal = 0x7f070746;
        public static final int tv_button_small_padding_top = 0x7f070747;
        public static final int tv_button_text_size = 0x7f070748;
        public static final int tv_common_privacy_margin_start = 0x7f070749;
        public static final int tv_error_button_margin = 0x7f07074b;
        public static final int tv_error_icon_width = 0x7f07074c;
        public static final int tv_logo_brand_height = 0x7f07074e;
        public static final int tv_logo_brand_width = 0x7f07074f;
        public static final int tv_mvpd_logo_margin_end = 0x7f070752;
        public static final int tv_mvpd_logo_margin_top = 0x7f070753;
        public static final int tv_selector_corner_radius = 0x7f070754;
        public static final int tv_selector_disabled_alpha = 0x7f070755;
        public static final int tv_selector_drawable_padding = 0x7f070756;
        public static final int tv_selector_height = 0x7f070757;
        public static final int tv_selector_interior_margin = 0x7f070758;
        public static final int tv_selector_normal_text_alpha = 0x7f070759;
        public static final int tv_selector_padding_bottom = 0x7f07075a;
        public static final int tv_selector_padding_horizontal = 0x7f07075b;
        public static final int tv_selector_padding_top = 0x7f07075c;
        public static final int tv_selector_text_size = 0x7f07075d;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int icon_content_unavailable = 0x7f08034d;
        public static final int legal_link_background = 0x7f080387;
        public static final int legal_link_background_default = 0x7f080388;
        public static final int legal_link_background_disabled = 0x7f080389;
        public static final int legal_link_background_focused = 0x7f08038a;
        public static final int legal_link_background_pressed = 0x7f08038b;
        public static final int legal_link_underline = 0x7f08038c;
        public static final int rectangle = 0x7f080449;
        public static final int tv_button_background = 0x7f080468;
        public static final int tv_common_legal_link_underline_default = 0x7f080469;
        public static final int tv_common_legal_link_underline_disabled = 0x7f08046a;
        public static final int tv_common_legal_link_underline_focused = 0x7f08046b;
        public static final int tv_common_legal_link_underline_pressed = 0x7f08046c;
        public static final int tv_legal_background = 0x7f08046d;
        public static final int tv_selector_background = 0x7f08046e;
        public static final int universal_loading_progress_indeterminate = 0x7f080470;

        private drawable() {
        }
    }

    public static final class font {
        public static final int font_bold = 0x7f090043;
        public static final int font_regular = 0x7f090044;
        public static final int font_semibold = 0x7f090045;

        private font() {
        }
    }

    public static final class id {
        public static final int aggressive = 0x7f0b00b6;
        public static final int cubic = 0x7f0b02d3;
        public static final int custom = 0x7f0b02d7;
        public static final int dynamic = 0x7f0b035f;
        public static final int grandparent = 0x7f0b0403;
        public static final int large = 0x7f0b04d6;
        public static final int linear = 0x7f0b0516;
        public static final int original = 0x7f0b0618;
        public static final int parent = 0x7f0b0659;
        public static final int parent_of_parent = 0x7f0b0663;
        public static final int privacy_policy = 0x7f0b06dc;
        public static final int root = 0x7f0b074c;
        public static final int small = 0x7f0b080b;
        public static final int spinner = 0x7f0b081f;
        public static final int terms_of_use = 0x7f0b0876;
        public static final int tv_button_id_00 = 0x7f0b08e9;
        public static final int tv_button_id_01 = 0x7f0b08ea;
        public static final int tv_button_id_02 = 0x7f0b08eb;
        public static final int tv_button_id_03 = 0x7f0b08ec;
        public static final int tv_button_id_04 = 0x7f0b08ed;
        public static final int tv_button_id_05 = 0x7f0b08ee;
        public static final int tv_button_id_06 = 0x7f0b08ef;
        public static final int tv_button_id_07 = 0x7f0b08f0;
        public static final int tv_button_id_08 = 0x7f0b08f1;
        public static final int tv_button_id_09 = 0x7f0b08f2;
        public static final int tv_button_id_10 = 0x7f0b08f3;
        public static final int tv_button_id_11 = 0x7f0b08f4;
        public static final int tv_button_id_12 = 0x7f0b08f5;
        public static final int tv_button_id_13 = 0x7f0b08f6;
        public static final int tv_button_id_14 = 0x7f0b08f7;
        public static final int tv_button_id_15 = 0x7f0b08f8;
        public static final int tv_button_id_16 = 0x7f0b08f9;
        public static final int tv_button_id_17 = 0x7f0b08fa;
        public static final int tv_button_id_18 = 0x7f0b08fb;
        public static final int tv_button_id_19 = 0x7f0b08fc;
        public static final int wrap_content = 0x7f0b09c4;

        private id() {
        }
    }

    public static final class layout {
        public static final int link_privacy_policy = 0x7f0e0169;
        public static final int link_terms_of_use = 0x7f0e016a;
        public static final int tv_progress_spinner = 0x7f0e0267;

        private layout() {
        }
    }

    public static final class string {
        public static final int tv_common_legal_link_privacy = 0x7f140cc1;
        public static final int tv_common_legal_link_terms_of_use = 0x7f140cc3;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertFragmentTheme = 0x7f150014;
        public static final int Base_ThemeOverlay_TvButton = 0x7f1500a7;
        public static final int Base_ThemeOverlay_TvButton_CoreSettings = 0x7f1500a8;
        public static final int Base_ThemeOverlay_TvButton_Large = 0x7f1500a9;
        public static final int Base_ThemeOverlay_TvButton_Small = 0x7f1500aa;
        public static final int Base_TvAppTheme = 0x7f1500ab;
        public static final int FadeLayout_3Step2Thirds = 0x7f15025b;
        public static final int FadeLayout_Cubic = 0x7f15025c;
        public static final int Label02 = 0x7f1502b6;
        public static final int Platform_ThemeOverlay_TvButton_Large = 0x7f15031a;
        public static final int Platform_ThemeOverlay_TvButton_Small = 0x7f15031b;
        public static final int Platform_TvAppTheme = 0x7f15031c;
        public static final int TVAppTheme = 0x7f1503b8;
        public static final int ThemeOverlay_TvButton_Large = 0x7f15055e;
        public static final int ThemeOverlay_TvButton_Selector = 0x7f15055f;
        public static final int ThemeOverlay_TvButton_Small = 0x7f150560;
        public static final int ThemeOverlay_TvSelector = 0x7f150561;
        public static final int TvButton_Large = 0x7f150576;
        public static final int TvButton_Small = 0x7f150577;
        public static final int TvCommonLegalLink = 0x7f150578;
        public static final int TvSelector = 0x7f150579;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FadeLayout_fadeColorPositions = 0;
        public static final int FadeLayout_fadeColors = 1;
        public static final int FadeLayout_fadeEdges = 2;
        public static final int FadeLayout_fadeSize = 3;
        public static final int FadeLayout_fadeSizeBottom = 4;
        public static final int FadeLayout_fadeSizeEnd = 5;
        public static final int FadeLayout_fadeSizeLeft = 6;
        public static final int FadeLayout_fadeSizeRight = 7;
        public static final int FadeLayout_fadeSizeStart = 8;
        public static final int FadeLayout_fadeSizeTop = 9;
        public static final int FadeLayout_fadeSteps = 10;
        public static final int FadeLayout_fadeType = 11;
        public static final int TVAppTheme_tvButtonStyle = 0;
        public static final int TvButton_tvButton_background = 0;
        public static final int TvButton_tvButton_backgroundColorFocused = 1;
        public static final int TvButton_tvButton_backgroundColorNormal = 2;
        public static final int TvButton_tvButton_cornerRadius = 3;
        public static final int TvButton_tvButton_disabledAlpha = 4;
        public static final int TvButton_tvButton_drawablePadding = 5;
        public static final int TvButton_tvButton_drawableTint = 6;
        public static final int TvButton_tvButton_elevationFocused = 7;
        public static final int TvButton_tvButton_elevationNormal = 8;
        public static final int TvButton_tvButton_fontFamily = 9;
        public static final int TvButton_tvButton_group = 10;
        public static final int TvButton_tvButton_groupRoot = 11;
        public static final int TvButton_tvButton_groupSpacing = 12;
        public static final int TvButton_tvButton_groupedWidth = 13;
        public static final int TvButton_tvButton_interiorMargin = 14;
        public static final int TvButton_tvButton_minHeight = 15;
        public static final int TvButton_tvButton_namedGroup = 16;
        public static final int TvButton_tvButton_onFocused = 17;
        public static final int TvButton_tvButton_outlineStrokeWidth = 18;
        public static final int TvButton_tvButton_paddingBottom = 19;
        public static final int TvButton_tvButton_paddingHorizontal = 20;
        public static final int TvButton_tvButton_paddingTop = 21;
        public static final int TvButton_tvButton_propagateFocusToParent = 22;
        public static final int TvButton_tvButton_rippleColor = 23;
        public static final int TvButton_tvButton_scaleFocused = 24;
        public static final int TvButton_tvButton_scaleNormal = 25;
        public static final int TvButton_tvButton_size = 26;
        public static final int TvButton_tvButton_textColor = 27;
        public static final int TvButton_tvButton_textColorFocused = 28;
        public static final int TvButton_tvButton_textColorNormal = 29;
        public static final int TvButton_tvButton_textSize = 30;
        public static final int TvButton_tvButton_useRoundedOutlineProvider = 31;
        public static final int[] FadeLayout = {
                0x7f040233, 0x7f040234, 0x7f040235, 0x7f040237,
                0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b,
                0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f
        };
        public static final int[] TVAppTheme = {
                0x7f040652
        };
        public static final int[] TvButton = {
                0x7f040654, 0x7f040655, 0x7f040656, 0x7f040657,
                0x7f040658, 0x7f040659, 0x7f04065a, 0x7f04065b,
                0x7f04065c, 0x7f04065d, 0x7f04065e, 0x7f04065f,
                0x7f040660, 0x7f040661, 0x7f040662, 0x7f040663,
                0x7f040664, 0x7f040665, 0x7f040666, 0x7f040667,
                0x7f040668, 0x7f040669, 0x7f04066a, 0x7f04066b,
                0x7f04066c, 0x7f04066d, 0x7f04066e, 0x7f04066f,
                0x7f040670, 0x7f040671, 0x7f040672, 0x7f040673
        };

        private styleable() {
        }
    }

    public static final class transition {
        public static final int transition = 0x7f170012;

        private transition() {
        }
    }
}
