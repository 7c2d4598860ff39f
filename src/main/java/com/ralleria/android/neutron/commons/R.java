package com.ralleria.android.neutron.commons;

@SuppressWarnings("ALL")
public final class R {
	private R () {
	}

	public static final class attr {
		public static final int dialogLayout = 2130969024;
		public static final int dialogStyle = 2130969028;
		public static final int foregroundInsidePadding = 2130969214;
		public static final int gravity = 2130969221;
		public static final int layout = 2130969458;
		public static final int toastDuration = 2130970157;
		public static final int xOffset = 2130970296;
		public static final int yOffset = 2130970297;
		private attr () {
		}
	}
	public static final class color {
		public static final int Button01Inactive = 2131099648;
		public static final int alertBadge = 2131099743;
		public static final int avatarBackground = 2131099752;
		public static final int avatarBackgroundDark = 2131099753;
		public static final int body01 = 2131099773;
		public static final int body02 = 2131099775;
		public static final int body04 = 2131099777;
		public static final int button01 = 2131099789;
		public static final int button02 = 2131099792;
		public static final int button04 = 2131099794;
		public static final int button05 = 2131099796;
		public static final int button06 = 2131099798;
		public static final int button07 = 2131099800;
		public static final int button08 = 2131099802;
		public static final int button09 = 2131099804;
		public static final int button10 = 2131099806;
		public static final int buttonTap = 2131099808;
		public static final int caption = 2131099813;
		public static final int colorBrand01Gradient1 = 2131099856;
		public static final int colorBrand01Gradient2 = 2131099858;
		public static final int colorBrand01InactiveGradient1 = 2131099860;
		public static final int colorBrand01InactiveGradient2 = 2131099862;
		public static final int colorBrand02 = 2131099864;
		public static final int colorBrand03 = 2131099866;
		public static final int colorLogo01 = 2131099868;
		public static final int colorLogo02 = 2131099870;
		public static final int colorLogo03 = 2131099872;
		public static final int colorLogo04 = 2131099874;
		public static final int colorSupport01 = 2131099878;
		public static final int colorSupport02 = 2131099880;
		public static final int colorSupport03 = 2131099882;
		public static final int colorSupport04 = 2131099884;
		public static final int colorSupport05 = 2131099886;
		public static final int colorSupport06 = 2131099888;
		public static final int colorSupport07 = 2131099890;
		public static final int colorSupport08 = 2131099892;
		public static final int colorSupport09 = 2131099894;
		public static final int colorSupport10 = 2131099896;
		public static final int colorSupport11 = 2131099898;
		public static final int colorSupport12 = 2131099900;
		public static final int colorUI01 = 2131099902;
		public static final int colorUI02 = 2131099904;
		public static final int colorUI03 = 2131099906;
		public static final int colorUI04 = 2131099908;
		public static final int colorUI05 = 2131099910;
		public static final int colorUI06 = 2131099912;
		public static final int colorUI07 = 2131099914;
		public static final int colorUI08 = 2131099916;
		public static final int colorUI09 = 2131099918;
		public static final int colorUI10 = 2131099920;
		public static final int colorUI10Gradient1 = 2131099921;
		public static final int colorUI10Gradient2 = 2131099923;
		public static final int colorUI11 = 2131099926;
		public static final int colorUI12 = 2131099928;
		public static final int colorUI13 = 2131099930;
		public static final int colorUI14 = 2131099932;
		public static final int colorUI15 = 2131099934;
		public static final int colorUI16 = 2131099936;
		public static final int colorUI17 = 2131099938;
		public static final int colorUI18 = 2131099940;
		public static final int colorUI19 = 2131099942;
		public static final int colorUI20Gradient1 = 2131099944;
		public static final int colorUI20Gradient2 = 2131099946;
		public static final int colorUI21 = 2131099948;
		public static final int colorUI22 = 2131099950;
		public static final int colorUI23 = 2131099952;
		public static final int colorUI24 = 2131099954;
		public static final int colorUI25 = 2131099956;
		public static final int colorUI26 = 2131099958;
		public static final int colorUI27 = 2131099960;
		public static final int colorUI28 = 2131099962;
		public static final int colorUI29 = 2131099964;
		public static final int colorUI30 = 2131099966;
		public static final int colorUI31Gradient1 = 2131099968;
		public static final int colorUI31Gradient2 = 2131099970;
		public static final int colorUI32Gradient1 = 2131099972;
		public static final int colorUI32Gradient2 = 2131099974;
		public static final int colorUI33 = 2131099976;
		public static final int colorUI34Gradient1 = 2131099978;
		public static final int colorUI34Gradient2 = 2131099980;
		public static final int colorUI35 = 2131099982;
		public static final int colorUI36 = 2131099984;
		public static final int colorUI37 = 2131099986;
		public static final int disabledObject = 2131100096;
		public static final int error = 2131100125;
		public static final int errorLabelAndroid = 2131100126;
		public static final int formInputActiveKids = 2131100140;
		public static final int formInputDefaultKids = 2131100142;
		public static final int formLabelAndroid = 2131100144;
		public static final int gradientImage01 = 2131100146;
		public static final int gradientImage02 = 2131100148;
		public static final int gradientImageGradient1 = 2131100150;
		public static final int gradientImageGradient2 = 2131100152;
		public static final int gradientNavBarGradient1 = 2131100154;
		public static final int gradientNavBarGradient2 = 2131100156;
		public static final int h2 = 2131100162;
		public static final int h3 = 2131100164;
		public static final int h6 = 2131100166;
		public static final int h7 = 2131100168;
		public static final int h8 = 2131100170;
		public static final int interactive01Gradient1 = 2131100345;
		public static final int interactive01Gradient2 = 2131100347;
		public static final int interactive01Obj = 2131100349;
		public static final int interactive02 = 2131100351;
		public static final int interactiveDisabled = 2131100353;
		public static final int interactiveLink = 2131100355;
		public static final int interactiveObjDisabled = 2131100357;
		public static final int kiloObj01 = 2131100385;
		public static final int kiloText01 = 2131100387;
		public static final int labelNavigation = 2131100389;
		public static final int labelPrice = 2131100391;
		public static final int labelSettings = 2131100393;
		public static final int labelSettingsHeader = 2131100394;
		public static final int labelTime = 2131100397;
		public static final int link = 2131100457;
		public static final int megaText01 = 2131100881;
		public static final int megaText03 = 2131100883;
		public static final int microButtonInteractive01Obj = 2131100885;
		public static final int microButtonInteractive02Obj = 2131100887;
		public static final int microButtonInteractiveLink = 2131100889;
		public static final int microButtonInteractiveObjDisabled = 2131100891;
		public static final int microText02 = 2131100893;
		public static final int miliObj01 = 2131100895;
		public static final int milliText04 = 2131100897;
		public static final int nanoButtonInteractiveLink = 2131100969;
		public static final int nanoText04 = 2131100971;
		public static final int nanoText05 = 2131100973;
		public static final int obj04 = 2131100998;
		public static final int overlay01 = 2131101009;
		public static final int overlay02 = 2131101011;
		public static final int p1Obj03 = 2131101013;
		public static final int p2DangerContrast = 2131101015;
		public static final int p2Link01 = 2131101017;
		public static final int p2Obj02 = 2131101019;
		public static final int p2Text01 = 2131101021;
		public static final int p3Link01 = 2131101023;
		public static final int p3Obj01 = 2131101025;
		public static final int p3Text01 = 2131101027;
		public static final int p3Text02 = 2131101029;
		public static final int p4Text01 = 2131101031;
		public static final int p4Text02 = 2131101033;
		public static final int p5Obj01 = 2131101035;
		public static final int picoInteractiveLink = 2131101037;
		public static final int picoObj02 = 2131101039;
		public static final int picoText01 = 2131101041;
		public static final int picoText02 = 2131101043;
		public static final int subtitle01 = 2131101083;
		public static final int subtitle02 = 2131101085;
		public static final int subtitle02player = 2131101087;
		public static final int subtitle03 = 2131101089;
		public static final int subtitle05 = 2131101091;
		public static final int tabDefault = 2131101106;
		public static final int tabSelected = 2131101108;
		public static final int tag01 = 2131101110;
		public static final int tag03 = 2131101112;
		public static final int title01 = 2131101119;
		public static final int title02 = 2131101121;
		public static final int title02Muted = 2131101122;
		public static final int title02player = 2131101125;
		public static final int title03 = 2131101127;
		public static final int title04 = 2131101129;
		public static final int title05 = 2131101131;
		public static final int ui01 = 2131101168;
		public static final int ui02 = 2131101170;
		public static final int ui03 = 2131101172;
		public static final int ui04 = 2131101174;
		public static final int uiBackground = 2131101176;
		private color () {
		}
	}
	public static final class dimen {
		public static final int action_button_left_right_padding = 2131165401;
		public static final int action_button_min_height = 2131165402;
		public static final int commons_toolbar_content_inset = 2131165557;
		public static final int error_dialog_text_width = 2131165886;
		public static final int error_dialog_title_margin_horizontal = 2131165887;
		public static final int error_dialog_title_margin_vertical = 2131165888;
		public static final int information_dialog_button_horizontal_padding = 2131165968;
		public static final int information_dialog_button_vertical_margin = 2131165969;
		public static final int information_dialog_message_top_margin = 2131165970;
		public static final int information_dialog_text_horizontal_margin = 2131165971;
		public static final int information_dialog_title_top_margin = 2131165972;
		public static final int information_dialog_width = 2131165973;
		public static final int legal_text_letter_spacing = 2131166218;
		public static final int legal_text_line_spacing_multiplier = 2131166219;
		public static final int mini_controller_loading_text_padding = 2131166441;
		public static final int mini_controller_loading_view_padding = 2131166442;
		public static final int progress_bar_size = 2131166879;
		private dimen () {
		}
	}
	public static final class drawable {
		public static final int button_tap_ripple = 2131230870;
		public static final int color_brand_01 = 2131230971;
		public static final int color_brand_01_rounded = 2131230972;
		public static final int color_interactive_01_rounded = 2131230973;
		public static final int color_ui_10 = 2131230974;
		public static final int color_ui_20 = 2131230975;
		public static final int color_ui_31 = 2131230976;
		public static final int color_ui_32 = 2131230977;
		public static final int color_ui_34 = 2131230978;
		public static final int commons_ic_back = 2131231019;
		public static final int commons_ic_network_error = 2131231020;
		public static final int ds20_watchlist_state_added = 2131231051;
		public static final int ds20_watchlist_state_not_added = 2131231052;
		public static final int error_dialog_background = 2131231180;
		public static final int error_dialog_close_button = 2131231182;
		public static final int gradient_image = 2131231234;
		public static final int information_dialog_background = 2131231569;
		public static final int primary_button_background = 2131231762;
		public static final int progress_horiz_mono_round = 2131231769;
		public static final int progress_rotating_tinted_spinner = 2131231770;
		public static final int progress_tinted_spinner = 2131231773;
		public static final int screen_background_01 = 2131231819;
		public static final int screen_background_02 = 2131231820;
		public static final int secondary_button_background = 2131231832;
		public static final int watchlist_state_added = 2131231867;
		public static final int watchlist_state_not_added = 2131231868;
		private drawable () {
		}
	}
	public static final class font {
		public static final int eina01 = 2131296319;
		public static final int eina01_bold = 2131296320;
		public static final int eina01_regular = 2131296321;
		public static final int eina01_semibold = 2131296322;
		public static final int font_bold = 2131296323;
		public static final int font_regular = 2131296324;
		public static final int font_semibold = 2131296325;
		private font () {
		}
	}
	public static final class fraction {
		public static final int commons_page_bleed = 2131361912;
		public static final int commons_toolbar_icon_margin_end = 2131361913;
		private fraction () {
		}
	}
	public static final class id {
		public static final int back = 2131427570;
		public static final int bala_legal_fragment = 2131427592;
		public static final int browse_fragment = 2131427646;
		public static final int castMiniController = 2131427760;
		public static final int castMiniControllerStub = 2131427761;
		public static final int close_button = 2131427830;
		public static final int content_grid_hub_fragment = 2131427982;
		public static final int details = 2131428083;
		public static final int detailsNavGraph = 2131428084;
		public static final int dialog_message = 2131428116;
		public static final int dialog_negative_button = 2131428117;
		public static final int dialog_positive_button = 2131428123;
		public static final int dialog_title = 2131428125;
		public static final int duration_long = 2131428189;
		public static final int duration_short = 2131428190;
		public static final int enhanced_browse_fragment = 2131428223;
		public static final int enhanced_browse_nav_graph = 2131428224;
		public static final int enhanced_browse_subcategory_fragment = 2131428225;
		public static final int enhanced_details_fragment = 2131428226;
		public static final int enhanced_details_nav_graph = 2131428227;
		public static final int enhanced_live_tv_fragment = 2131428228;
		public static final int enhanced_live_tv_nav_graph = 2131428229;
		public static final int home_fragment = 2131428425;
		public static final int manage_watchlist_fragment = 2131428681;
		public static final int media_route_button = 2131428720;
		public static final int movies_fragment = 2131428743;
		public static final int nav_host_fragment = 2131428839;
		public static final int premiumAccount = 2131429004;
		public static final int premiumAccountNavGraph = 2131429005;
		public static final int premiumAccountResetPasswordFragment = 2131429006;
		public static final int premiumAccountSignUpFollowUpFragment = 2131429007;
		public static final int premiumAccountSignUpFragment = 2131429008;
		public static final int premiumAppSettings = 2131429009;
		public static final int premiumEditEmail = 2131429010;
		public static final int premiumEditPassword = 2131429011;
		public static final int premiumHelp = 2131429012;
		public static final int premiumLegal = 2131429013;
		public static final int premiumLegalDocument = 2131429014;
		public static final int premiumSignUpNavGraph = 2131429015;
		public static final int premiumTvActivationCodeFragment = 2131429016;
		public static final int premiumTvActivationNavGraph = 2131429017;
		public static final int premiumTvSignInFragment = 2131429018;
		public static final int premiumTvSignInNavGraph = 2131429019;
		public static final int premiumTvSignUpNavGraph = 2131429020;
		public static final int premium_account_sign_in_fragment = 2131429021;
		public static final int premium_settings_fragment = 2131429051;
		public static final int premium_tv_reset_password_fragment = 2131429077;
		public static final int progress_bar = 2131429106;
		public static final int search_content_fragment = 2131429267;
		public static final int seeAllNavGraph = 2131429300;
		public static final int see_all_fragment = 2131429301;
		public static final int series_fragment = 2131429325;
		public static final int settings_fragment = 2131429328;
		public static final int skippable_roadblock_fragment = 2131429383;
		public static final int skippable_roadblock_nav_graph = 2131429384;
		public static final int specials_fragment = 2131429405;
		public static final int toolbarLabel = 2131429563;
		public static final int tvPremiumSignUpFollowUpFragment = 2131429592;
		public static final int tvPremiumSignUpFragment = 2131429593;
		public static final int videoPlaybackNavGraph = 2131429767;
		private id () {
		}
	}
	public static final class layout {
		public static final int chromecast_media_route_button = 2131624022;
		public static final int chromecast_mini_controller = 2131624023;
		public static final int chromecast_mini_controller_stub = 2131624024;
		public static final int commons_toolbar = 2131624060;
		public static final int error_dialog_layout = 2131624117;
		public static final int floating_text_view = 2131624126;
		public static final int information_dialog_layout = 2131624233;
		public static final int progress_overlay_layout = 2131624495;
		private layout () {
		}
	}
	public static final class plurals {
		public static final int hours_time_left = 2131886085;
		public static final int minutes_time_left = 2131886088;
		public static final int notifications_count = 2131886091;
		public static final int seconds_time_left = 2131886092;
		private plurals () {
		}
	}
	public static final class string {
		public static final int cast_loading_text = 2132018055;
		public static final int commons_hours_and_minutes_label = 2132018214;
		public static final int commons_hours_label = 2132018216;
		public static final int commons_minutes_label = 2132018232;
		public static final int commons_toolbar_back_arrow_content_description = 2132018234;
		public static final int connection_error_dialog_action = 2132018264;
		public static final int connection_error_dialog_message = 2132018266;
		public static final int connection_error_dialog_title = 2132018268;
		public static final int content_description_commons_minutes = 2132018276;
		public static final int generic_activity_label = 2132018794;
		public static final int generic_error_dialog_message = 2132018796;
		public static final int generic_error_dialog_title = 2132018798;
		public static final int minutes_super_short = 2132019253;
		public static final int watchlist_state_added_title = 2132020550;
		public static final int watchlist_state_not_added_title = 2132020551;
		private string () {
		}
	}
	public static final class style {
		public static final int AppTheme = 2132082715;
		public static final int AppTheme_BaseNoActionBar = 2132082716;
		public static final int AppTheme_NoActionBar = 2132082717;
		public static final int Body01 = 2132083004;
		public static final int Body02 = 2132083005;
		public static final int Body03Centered = 2132083006;
		public static final int Body04 = 2132083007;
		public static final int Button01 = 2132083200;
		public static final int Button02 = 2132083201;
		public static final int Button03 = 2132083202;
		public static final int Button04 = 2132083203;
		public static final int Button05 = 2132083204;
		public static final int Button06 = 2132083205;
		public static final int Button07 = 2132083206;
		public static final int Button08 = 2132083207;
		public static final int Button09 = 2132083208;
		public static final int Button10 = 2132083209;
		public static final int Caption = 2132083210;
		public static final int ChromecastCustomCastMiniController = 2132083242;
		public static final int ChromecastCustomMediaRouteStyle = 2132083246;
		public static final int ChromecastMiniControllerLoadingIndicator = 2132083249;
		public static final int Error = 2132083274;
		public static final int ErrorDialog = 2132083275;
		public static final int ErrorDialogActionButton = 2132083276;
		public static final int ErrorDialogMessageFonts = 2132083278;
		public static final int ErrorDialogTitleFonts = 2132083280;
		public static final int ErrorLabelAndroid = 2132083282;
		public static final int FormInputActiveKids = 2132083295;
		public static final int FormInputDefaultKids = 2132083296;
		public static final int FormLabel = 2132083297;
		public static final int FormLabelAndroid = 2132083298;
		public static final int H2 = 2132083302;
		public static final int H3 = 2132083303;
		public static final int H4 = 2132083304;
		public static final int H6 = 2132083305;
		public static final int H7 = 2132083306;
		public static final int H8 = 2132083307;
		public static final int InformationDialog = 2132083355;
		public static final int InformationDialogActionButton = 2132083356;
		public static final int InformationDialogActionButtonText = 2132083357;
		public static final int InformationDialogMessageFonts = 2132083359;
		public static final int InformationDialogTitleFonts = 2132083361;
		public static final int KiloText01 = 2132083366;
		public static final int LabelNavigation = 2132083383;
		public static final int LabelPrice = 2132083384;
		public static final int LabelSettings = 2132083385;
		public static final int LabelSettingsHeader = 2132083386;
		public static final int LabelTime = 2132083387;
		public static final int MainTheme = 2132083406;
		public static final int MegaText01 = 2132083426;
		public static final int MegaText03 = 2132083427;
		public static final int MicroText02 = 2132083428;
		public static final int MilliText04 = 2132083429;
		public static final int NanoText04 = 2132083439;
		public static final int P2Link01 = 2132083441;
		public static final int P2Text01 = 2132083442;
		public static final int P3Link01 = 2132083443;
		public static final int P3Text01 = 2132083444;
		public static final int P3Text02 = 2132083445;
		public static final int P4Text02 = 2132083446;
		public static final int PicoText01 = 2132083469;
		public static final int PicoText02 = 2132083470;
		public static final int PinDialog = 2132083471;
		public static final int PinDialogFullScreen = 2132083472;
		public static final int PrimaryActionButton = 2132083524;
		public static final int ProgressBarHorizMonoRound = 2132083541;
		public static final int RoadblockDialog = 2132083547;
		public static final int RoadblockDialogFullScreen = 2132083548;
		public static final int SecondaryActionButton = 2132083566;
		public static final int Subtitle01 = 2132083632;
		public static final int Subtitle02 = 2132083633;
		public static final int Subtitle02Muted = 2132083634;
		public static final int Subtitle02Player = 2132083635;
		public static final int Subtitle04 = 2132083636;
		public static final int Subtitle05 = 2132083637;
		public static final int SubtitleTime = 2132083638;
		public static final int TabDefault = 2132083642;
		public static final int TabSelected = 2132083643;
		public static final int Tag01 = 2132083649;
		public static final int Tag02 = 2132083650;
		public static final int Tag03 = 2132083651;
		public static final int Title01 = 2132084067;
		public static final int Title02 = 2132084068;
		public static final int Title02Muted = 2132084069;
		public static final int Title02Player = 2132084070;
		public static final int Title03 = 2132084071;
		public static final int Title04 = 2132084072;
		private style () {
		}
	}
	public static final class styleable {
		public static final int DialogShowingView_dialogLayout = 0;
		public static final int DialogShowingView_dialogStyle = 1;
		public static final int ForegroundView_android_foreground = 0;
		public static final int ForegroundView_android_foregroundGravity = 1;
		public static final int ForegroundView_foregroundInsidePadding = 2;
		public static final int ToastView_gravity = 0;
		public static final int ToastView_layout = 1;
		public static final int ToastView_toastDuration = 2;
		public static final int ToastView_xOffset = 3;
		public static final int ToastView_yOffset = 4;
		public static final int[] DialogShowingView = { 0x7f0401c0, 0x7f0401c4 };
		public static final int[] ForegroundView = { 0x01010109, 0x01010200, 0x7f04027e };
		public static final int[] ToastView = { 0x7f040285, 0x7f040372, 0x7f04062d, 0x7f0406b8, 0x7f0406b9 };
		private styleable () {
		}
	}
}
