package com.ralleria.android.neutron.commons.ui.grownup;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int avatarBackgroundColor = 2130968662;
        public static final int editIcon = 2130969071;
        public static final int editIconBackgroundColor = 2130969072;
        public static final int editIconPadding = 2130969073;
        public static final int editIconSize = 2130969074;
        public static final int editIconTint = 2130969075;
        public static final int editIconVisible = 2130969076;
        public static final int text = 2130970051;
    }

    public static final class color {
        private color() {
        }

        public static final int StyleBody01TextColor = 2131099651;
        public static final int StyleBody02TextColor = 2131099652;
        public static final int StyleBody04TextColor = 2131099653;
        public static final int StyleButton01TextColor = 2131099654;
        public static final int StyleButton02TextColor = 2131099655;
        public static final int StyleButton04TextColor = 2131099656;
        public static final int StyleButton05TextColor = 2131099657;
        public static final int StyleButton06TextColor = 2131099658;
        public static final int StyleButton07TextColor = 2131099659;
        public static final int StyleButton08TextColor = 2131099660;
        public static final int StyleButton09TextColor = 2131099661;
        public static final int StyleButton10TextColor = 2131099662;
        public static final int StyleCaptionTextColor = 2131099663;
        public static final int StyleCaptionTextColorLink = 2131099664;
        public static final int StyleErrorLabelAndroidTextColor = 2131099665;
        public static final int StyleErrorTextColor = 2131099666;
        public static final int StyleFormInputActiveKidsTextColor = 2131099667;
        public static final int StyleFormInputDefaultKidsTextColor = 2131099668;
        public static final int StyleFormLabelAndroidTextColor = 2131099669;
        public static final int StyleH2TextColor = 2131099670;
        public static final int StyleH3TextColor = 2131099671;
        public static final int StyleH6TextColor = 2131099672;
        public static final int StyleH7TextColor = 2131099673;
        public static final int StyleH8TextColor = 2131099674;
        public static final int StyleKiloText01TextColor = 2131099675;
        public static final int StyleLabelNavigationTextColor = 2131099676;
        public static final int StyleLabelPriceTextColor = 2131099677;
        public static final int StyleLabelSettingsHeaderTextColor = 2131099678;
        public static final int StyleLabelSettingsTextColor = 2131099679;
        public static final int StyleLabelTimeTextColor = 2131099680;
        public static final int StyleMegaText01TextColor = 2131099681;
        public static final int StyleMegaText03TextColor = 2131099682;
        public static final int StyleMicroText02TextColor = 2131099683;
        public static final int StyleMilliText04TextColor = 2131099684;
        public static final int StyleNanoText04TextColor = 2131099685;
        public static final int StyleP2Link01TextColor = 2131099686;
        public static final int StyleP2Text01TextColor = 2131099687;
        public static final int StyleP3Link01TextColor = 2131099688;
        public static final int StyleP3Text01TextColor = 2131099689;
        public static final int StyleP3Text02TextColor = 2131099690;
        public static final int StyleP4Text02TextColor = 2131099691;
        public static final int StylePicoText01TextColor = 2131099692;
        public static final int StylePicoText02TextColor = 2131099693;
        public static final int StyleSubtitle01TextColor = 2131099694;
        public static final int StyleSubtitle02TextColor = 2131099695;
        public static final int StyleSubtitle05TextColor = 2131099696;
        public static final int StyleTabDefaultTextColor = 2131099697;
        public static final int StyleTabSelectedTextColor = 2131099698;
        public static final int StyleTag01TextColor = 2131099699;
        public static final int StyleTag03TextColor = 2131099700;
        public static final int StyleTitle01TextColor = 2131099701;
        public static final int StyleTitle02MutedTextColor = 2131099702;
        public static final int StyleTitle02TextColor = 2131099703;
        public static final int StyleTitle03TextColor = 2131099704;
        public static final int StyleTitle04TextColor = 2131099705;
        public static final int avatar_background = 2131099756;
        public static final int avatar_opacity = 2131099757;
        public static final int button01_stateful_color = 2131099790;
        public static final int module_item_background_placeholder = 2131100899;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int StyleBody01TextSize = 2131165187;
        public static final int StyleBody02LineSpacingExtra = 2131165188;
        public static final int StyleBody02TextSize = 2131165189;
        public static final int StyleBody04TextSize = 2131165190;
        public static final int StyleButton01LineSpacingExtra = 2131165191;
        public static final int StyleButton01TextSize = 2131165192;
        public static final int StyleButton02LineSpacingExtra = 2131165193;
        public static final int StyleButton02TextSize = 2131165194;
        public static final int StyleButton04TextSize = 2131165195;
        public static final int StyleButton05LineSpacingExtra = 2131165196;
        public static final int StyleButton05TextSize = 2131165197;
        public static final int StyleButton06LineSpacingExtra = 2131165198;
        public static final int StyleButton06TextSize = 2131165199;
        public static final int StyleButton07LineSpacingExtra = 2131165200;
        public static final int StyleButton07TextSize = 2131165201;
        public static final int StyleButton08LineSpacingExtra = 2131165202;
        public static final int StyleButton08TextSize = 2131165203;
        public static final int StyleButton09LineSpacingExtra = 2131165204;
        public static final int StyleButton09TextSize = 2131165205;
        public static final int StyleButton10LineSpacingExtra = 2131165206;
        public static final int StyleButton10TextSize = 2131165207;
        public static final int StyleCaptionLineSpacingExtra = 2131165208;
        public static final int StyleCaptionTextSize = 2131165209;
        public static final int StyleErrorLabelAndroidLineSpacingExtra = 2131165210;
        public static final int StyleErrorLabelAndroidTextSize = 2131165211;
        public static final int StyleErrorLineSpacingExtra = 2131165212;
        public static final int StyleErrorTextSize = 2131165213;
        public static final int StyleFormInputActiveKidsLineSpacingExtra = 2131165214;
        public static final int StyleFormInputActiveKidsTextSize = 2131165215;
        public static final int StyleFormInputDefaultKidsLineSpacingExtra = 2131165216;
        public static final int StyleFormInputDefaultKidsTextSize = 2131165217;
        public static final int StyleFormLabelAndroidLineSpacingExtra = 2131165218;
        public static final int StyleFormLabelAndroidTextSize = 2131165219;
        public static final int StyleH2LineSpacingExtra = 2131165220;
        public static final int StyleH2TextSize = 2131165221;
        public static final int StyleH3LineSpacingExtra = 2131165222;
        public static final int StyleH3TextSize = 2131165223;
        public static final int StyleH6LineSpacingExtra = 2131165224;
        public static final int StyleH6TextSize = 2131165225;
        public static final int StyleH7LineSpacingExtra = 2131165226;
        public static final int StyleH7TextSize = 2131165227;
        public static final int StyleH8LineSpacingExtra = 2131165228;
        public static final int StyleH8TextSize = 2131165229;
        public static final int StyleKiloText01TextSize = 2131165230;
        public static final int StyleLabelNavigationLineSpacingExtra = 2131165231;
        public static final int StyleLabelNavigationTextSize = 2131165232;
        public static final int StyleLabelPriceLineSpacingExtra = 2131165233;
        public static final int StyleLabelPriceTextSize = 2131165234;
        public static final int StyleLabelSettingsHeaderLineSpacingExtra = 2131165235;
        public static final int StyleLabelSettingsHeaderTextSize = 2131165236;
        public static final int StyleLabelSettingsLineSpacingExtra = 2131165237;
        public static final int StyleLabelSettingsTextSize = 2131165238;
        public static final int StyleLabelTimeTextSize = 2131165239;
        public static final int StyleMegaText01TextSize = 2131165240;
        public static final int StyleMegaText03TextSize = 2131165241;
        public static final int StyleMicroText02TextSize = 2131165242;
        public static final int StyleMilliText04TextSize = 2131165243;
        public static final int StyleNanoText04TextSize = 2131165244;
        public static final int StyleP2Link01TextSize = 2131165245;
        public static final int StyleP2Text01TextSize = 2131165246;
        public static final int StyleP3Link01TextSize = 2131165247;
        public static final int StyleP3Text01TextSize = 2131165248;
        public static final int StyleP3Text02TextSize = 2131165249;
        public static final int StyleP4Text02TextSize = 2131165250;
        public static final int StylePicoText01TextSize = 2131165251;
        public static final int StylePicoText02TextSize = 2131165252;
        public static final int StyleSubtitle01TextSize = 2131165253;
        public static final int StyleSubtitle02TextSize = 2131165254;
        public static final int StyleSubtitle05LineSpacingExtra = 2131165255;
        public static final int StyleSubtitle05TextSize = 2131165256;
        public static final int StyleTabDefaultTextSize = 2131165257;
        public static final int StyleTabSelectedTextSize = 2131165258;
        public static final int StyleTag01TextSize = 2131165259;
        public static final int StyleTag03LineSpacingExtra = 2131165260;
        public static final int StyleTag03TextSize = 2131165261;
        public static final int StyleTitle01TextSize = 2131165262;
        public static final int StyleTitle02MutedTextSize = 2131165263;
        public static final int StyleTitle02TextSize = 2131165264;
        public static final int StyleTitle03LineSpacingExtra = 2131165265;
        public static final int StyleTitle03TextSize = 2131165266;
        public static final int StyleTitle04LineSpacingExtra = 2131165267;
        public static final int StyleTitle04TextSize = 2131165268;
        public static final int helpshift_badge_container_height = 2131165905;
        public static final int helpshift_badge_margin_top = 2131165906;
        public static final int helpshift_badge_size = 2131165907;
        public static final int helpshift_badge_text_size = 2131165908;
        public static final int lock_icon_large_card_padding = 2131166220;
        public static final int lock_icon_padding = 2131166221;
        public static final int module_item_background_radius = 2131166445;
        public static final int mvpd_toolbar_logo_height = 2131166676;
        public static final int mvpd_toolbar_logo_side_margin = 2131166677;
        public static final int mvpd_toolbar_logo_side_margin_larger = 2131166678;
        public static final int mvpd_toolbar_logo_width = 2131166679;
        public static final int rating_icon_edge_length = 2131166880;
        public static final int rating_icon_margin = 2131166881;
        public static final int settings_button_drawable_size = 2131166922;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int back = 2131230852;
        public static final int edit_icon = 2131231175;
        public static final int helpshift_badge = 2131231239;
        public static final int ic_more = 2131231383;
        public static final int icon_content_locked = 2131231564;
        public static final int module_item_background_placeholder = 2131231655;
    }

    public static final class font {
        private font() {
        }

        public static final int StyleBody01FontFamily = 2131296256;
        public static final int StyleBody02FontFamily = 2131296257;
        public static final int StyleBody04FontFamily = 2131296258;
        public static final int StyleButton01FontFamily = 2131296259;
        public static final int StyleButton02FontFamily = 2131296260;
        public static final int StyleButton04FontFamily = 2131296261;
        public static final int StyleButton05FontFamily = 2131296262;
        public static final int StyleButton06FontFamily = 2131296263;
        public static final int StyleButton07FontFamily = 2131296264;
        public static final int StyleButton08FontFamily = 2131296265;
        public static final int StyleButton09FontFamily = 2131296266;
        public static final int StyleButton10FontFamily = 2131296267;
        public static final int StyleCaptionFontFamily = 2131296268;
        public static final int StyleErrorFontFamily = 2131296269;
        public static final int StyleErrorLabelAndroidFontFamily = 2131296270;
        public static final int StyleFormInputActiveKidsFontFamily = 2131296271;
        public static final int StyleFormInputDefaultKidsFontFamily = 2131296272;
        public static final int StyleFormLabelAndroidFontFamily = 2131296273;
        public static final int StyleH2FontFamily = 2131296274;
        public static final int StyleH3FontFamily = 2131296275;
        public static final int StyleH6FontFamily = 2131296276;
        public static final int StyleH7FontFamily = 2131296277;
        public static final int StyleH8FontFamily = 2131296278;
        public static final int StyleKiloText01FontFamily = 2131296279;
        public static final int StyleLabelNavigationFontFamily = 2131296280;
        public static final int StyleLabelPriceFontFamily = 2131296281;
        public static final int StyleLabelSettingsFontFamily = 2131296282;
        public static final int StyleLabelSettingsHeaderFontFamily = 2131296283;
        public static final int StyleLabelTimeFontFamily = 2131296284;
        public static final int StyleMegaText01FontFamily = 2131296285;
        public static final int StyleMegaText03FontFamily = 2131296286;
        public static final int StyleMicroText02FontFamily = 2131296287;
        public static final int StyleMilliText04FontFamily = 2131296288;
        public static final int StyleNanoText04FontFamily = 2131296289;
        public static final int StyleP2Link01FontFamily = 2131296290;
        public static final int StyleP2Text01FontFamily = 2131296291;
        public static final int StyleP3Link01FontFamily = 2131296292;
        public static final int StyleP3Text01FontFamily = 2131296293;
        public static final int StyleP3Text02FontFamily = 2131296294;
        public static final int StyleP4Text02FontFamily = 2131296295;
        public static final int StylePicoText01FontFamily = 2131296296;
        public static final int StylePicoText02FontFamily = 2131296297;
        public static final int StyleSubtitle01FontFamily = 2131296298;
        public static final int StyleSubtitle02FontFamily = 2131296299;
        public static final int StyleSubtitle05FontFamily = 2131296300;
        public static final int StyleTabDefaultFontFamily = 2131296301;
        public static final int StyleTabSelectedFontFamily = 2131296302;
        public static final int StyleTag01FontFamily = 2131296303;
        public static final int StyleTag03FontFamily = 2131296304;
        public static final int StyleTitle01FontFamily = 2131296305;
        public static final int StyleTitle02FontFamily = 2131296306;
        public static final int StyleTitle02MutedFontFamily = 2131296307;
        public static final int StyleTitle03FontFamily = 2131296308;
        public static final int StyleTitle04FontFamily = 2131296309;
        public static final int font_bold = 2131296323;
        public static final int font_regular = 2131296324;
        public static final int font_semibold = 2131296325;
    }

    public static final class fraction {
        private fraction() {
        }

        public static final int helpshift_badge_margin_right = 2131361931;
        public static final int module_grid_margin = 2131361956;
        public static final int module_grid_margin_outer = 2131361957;
        public static final int module_grid_width = 2131361958;
        public static final int page_bleed = 2131361959;
        public static final int settings_button_text_width = 2131361989;
    }

    public static final class id {
        private id() {
        }

        public static final int action_settings_container = 2131427469;
        public static final int editIcon = 2131428197;
        public static final int helpshift_badge = 2131428419;
        public static final int icon = 2131428507;
        public static final int textView = 2131429508;
    }

    public static final class integer {
        private integer() {
        }

        public static final int module_grid_column_count = 2131492966;
    }

    public static final class layout {
        private layout() {
        }

        public static final int avatar_view = 2131623998;
        public static final int badge_layout = 2131623999;
        public static final int content_rating_descriptor_view = 2131624065;
        public static final int settings_button = 2131624519;
        public static final int settings_button_with_badge = 2131624520;
    }

    public static final class string {
        private string() {
        }

        public static final int module_grid_aspect_ratio = 2132019258;
        public static final int settings_more_arrow_content_description = 2132020078;
    }

    public static final class style {
        private style() {
        }

        public static final int Avatar = 2132082723;
        public static final int Avatar_Lrg = 2132082724;
        public static final int Avatar_Med = 2132082725;
        public static final int Avatar_Sm = 2132082726;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AvatarView = new int[]{16842901, 16842904, 16843692, 2130968662, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130970051};
        public static final int AvatarView_android_fontFamily = 2;
        public static final int AvatarView_android_textColor = 1;
        public static final int AvatarView_android_textSize = 0;
        public static final int AvatarView_avatarBackgroundColor = 3;
        public static final int AvatarView_editIcon = 4;
        public static final int AvatarView_editIconBackgroundColor = 5;
        public static final int AvatarView_editIconPadding = 6;
        public static final int AvatarView_editIconSize = 7;
        public static final int AvatarView_editIconTint = 8;
        public static final int AvatarView_editIconVisible = 9;
        public static final int AvatarView_text = 10;
    }
}
