package com.ralleria.android.neutron.account.premium;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int account_premium_checkbox_start_margin = 0x7f0700be;

        public static final int account_premium_checkbox_top_margin = 0x7f0700bf;

        public static final int account_premium_header_margin_top = 0x7f0700c0;

        public static final int account_premium_input_horizontal_margin = 0x7f0700c1;

        public static final int account_premium_margin_12 = 0x7f0700c2;

        public static final int account_premium_margin_16 = 0x7f0700c3;

        public static final int account_premium_margin_32 = 0x7f0700c4;

        public static final int account_premium_margin_8 = 0x7f0700c5;

        public static final int account_premium_min_size_48 = 0x7f0700c6;
    }

    public static final class id {
        private id() {
        }

        public static final int back = 0x7f0b00f2;

        public static final int buttons_container = 0x7f0b016c;

        public static final int buttons_inner_space = 0x7f0b016d;

        public static final int date_picker = 0x7f0b02e0;

        public static final int header = 0x7f0b0438;

        public static final int header_description = 0x7f0b043b;

        public static final int to_followUpSignUp = 0x7f0b08b0;

        public static final int to_forgotPassword = 0x7f0b08b1;

        public static final int to_signIn = 0x7f0b08b6;

        public static final int to_signUp = 0x7f0b08b7;

        public static final int birth_date_input = 0x7f0b0128;

        public static final int create_account_entry = 0x7f0b02cd;

        public static final int createAccountLink = 0x7f0b02ca;

        public static final int createAccountText = 0x7f0b02cb;

        public static final int dialog_container = 0x7f0b030c;

        public static final int dialog_header = 0x7f0b0311;

        public static final int dialog_negative_button = 0x7f0b0315;

        public static final int dialog_positive_button = 0x7f0b031b;

        public static final int done_button = 0x7f0b0343;

        public static final int email_input = 0x7f0b0370;

        public static final int email_marketing_checkbox = 0x7f0b0372;

        public static final int error_dialog = 0x7f0b0396;

        public static final int first_name_input = 0x7f0b03cc;

        public static final int forgotPassword = 0x7f0b03e3;

        public static final int header_subheader = 0x7f0b043e;

        public static final int last_name_input = 0x7f0b04d7;

        public static final int password_input = 0x7f0b066a;

        public static final int progress_overlay = 0x7f0b06f7;

        public static final int register_button = 0x7f0b0727;

        public static final int signIn = 0x7f0b07e6;

        public static final int submit = 0x7f0b0845;

        public static final int terms_checkbox = 0x7f0b0875;

        public static final int toolbar = 0x7f0b08ba;

        public static final int zip_code_input = 0x7f0b09cb;
    }

    public static final class layout {
        private layout() {
        }

        public static final int account_premium_date_picker_dialog_layout = 0x7f0e002d;

        public static final int account_premium_reset_password_fragment = 0x7f0e002e;

        public static final int account_premium_sign_in_fragment = 0x7f0e002f;

        public static final int account_premium_sign_up_fragment = 0x7f0e0031;

        public static final int account_premium_sign_up_followup_fragment = 0x7f0e0030;

        public static final int account_premium_sign_up_toolbar = 0x7f0e0032;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int account_premium_sign_in_nav_graph = 0x7f110001;

        public static final int account_premium_sign_up_nav_graph = 0x7f110002;
    }

    public static final class string {
        private string() {
        }

        public static final int account_premium_date_picker_negative_action = 0x7f14014d;

        public static final int account_premium_date_picker_positive_action = 0x7f14014e;

        public static final int account_premium_ign_in_register_action = 0x7f14014f;

        public static final int account_premium_sign_in_brand_name = 0x7f140150;

        public static final int account_premium_sign_in_failed_error = 0x7f140151;

        public static final int account_premium_sign_in_header = 0x7f140152;

        public static final int account_premium_sign_in_header_description = 0x7f140153;

        public static final int account_premium_sign_in_register_title = 0x7f140154;

        public static final int account_premium_sign_up_subheader = 0x7f140156;

        public static final int account_premium_sign_up_sign_in = 0x7f140155;

        public static final int account_premium_account_not_exist_error = 0x7f140121;
    }

    public static final class style {
        private style() {
        }

        public static final int AccountPremiumAccountHeader = 0x7f150007;

        public static final int AccountPremiumAccountHeaderDescription = 0x7f150008;

        public static final int AccountPremiumAccountSubheader = 0x7f150009;
    }
}
