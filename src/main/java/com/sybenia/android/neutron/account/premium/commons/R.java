package com.sybenia.android.neutron.account.premium.commons;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int account_premium_commons__sign_in_failed_error = 2132017442;
        public static final int account_premium_commons_account_not_exist_error = 2132017443;
        public static final int account_premium_commons_brand_name = 2132017444;
        public static final int account_premium_commons_full_brand_name = 2132017445;
        public static final int account_premium_commons_invalid_birthdate = 2132017446;
        public static final int account_premium_commons_invalid_postcode = 2132017447;
        public static final int account_premium_commons_reset_password_header = 2132017448;
        public static final int account_premium_commons_reset_password_header_description = 2132017449;
        public static final int account_premium_commons_reset_password_submit = 2132017450;
        public static final int account_premium_commons_sign_in_brand_name = 2132017451;
        public static final int account_premium_commons_sign_in_email_hint = 2132017452;
        public static final int account_premium_commons_sign_in_forgot_password = 2132017453;
        public static final int account_premium_commons_sign_in_header_description = 2132017454;
        public static final int account_premium_commons_sign_in_password_hint = 2132017455;
        public static final int account_premium_commons_sign_in_register_title = 2132017456;
        public static final int account_premium_commons_sign_in_submit = 2132017457;
        public static final int account_premium_commons_sign_up_account_exists_error = 2132017458;
        public static final int account_premium_commons_sign_up_confirmation = 2132017459;
        public static final int account_premium_commons_sign_up_confirmation_terms_conditions = 2132017460;
        public static final int account_premium_commons_sign_up_email_input = 2132017461;
        public static final int account_premium_commons_sign_up_email_marketing = 2132017462;
        public static final int account_premium_commons_sign_up_first_name_input = 2132017463;
        public static final int account_premium_commons_sign_up_first_name_letters_only_error = 2132017464;
        public static final int account_premium_commons_sign_up_follow_up_date_of_birth_input = 2132017465;
        public static final int account_premium_commons_sign_up_follow_up_done = 2132017466;
        public static final int account_premium_commons_sign_up_follow_up_header = 2132017467;
        public static final int account_premium_commons_sign_up_follow_up_header_description = 2132017468;
        public static final int account_premium_commons_sign_up_follow_up_skip = 2132017469;
        public static final int account_premium_commons_sign_up_follow_up_subheader = 2132017470;
        public static final int account_premium_commons_sign_up_follow_up_zip_code_input = 2132017471;
        public static final int account_premium_commons_sign_up_header = 2132017472;
        public static final int account_premium_commons_sign_up_invald_email_error = 2132017473;
        public static final int account_premium_commons_sign_up_invalid_domain_error = 2132017474;
        public static final int account_premium_commons_sign_up_invalid_email_error = 2132017475;
        public static final int account_premium_commons_sign_up_last_name_input = 2132017476;
        public static final int account_premium_commons_sign_up_last_name_letters_only_error = 2132017477;
        public static final int account_premium_commons_sign_up_password = 2132017478;
        public static final int account_premium_commons_sign_up_password_requirements_error = 2132017479;
        public static final int account_premium_commons_sign_up_register = 2132017480;
        public static final int account_premium_commons_tooltip_dob = 2132017481;
        public static final int account_premium_commons_tooltip_dob_info = 2132017482;
        public static final int account_premium_commons_tooltip_postcode = 2132017483;
        public static final int account_premium_commons_tooltip_postcode_info = 2132017484;

        private string() {
        }
    }
}
