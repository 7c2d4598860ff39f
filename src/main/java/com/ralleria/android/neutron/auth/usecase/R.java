package com.ralleria.android.neutron.auth.usecase;

public final class R {

    public static final class string {
        public static final int auth_usecase_current_password_does_not_match = 2132017835;
        public static final int auth_usecase_error_account_already_exist = 2132017859;
        public static final int auth_usecase_error_account_does_not_exist = 2132017861;
        public static final int auth_usecase_error_account_does_not_exist_create_one = 2132017862;
        public static final int auth_usecase_error_account_locked = 2132017865;
        public static final int auth_usecase_error_email_already_in_use = 2132017867;
        public static final int auth_usecase_error_email_validation_current_same_as_new = 2132017869;
        public static final int auth_usecase_error_empty = 2132017871;
        public static final int auth_usecase_error_invalid_credentials = 2132017872;
        public static final int auth_usecase_error_invalid_email = 2132017874;
        public static final int auth_usecase_error_invalid_password = 2132017876;
        public static final int auth_usecase_error_just_highlight = 2132017878;
        public static final int auth_usecase_error_password_confirmation = 2132017879;

        private string() {
        }
    }

    private R() {
    }
}
