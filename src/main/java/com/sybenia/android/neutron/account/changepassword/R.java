package com.sybenia.android.neutron.account.changepassword;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int account_change_password_brand_name = 2132017240;
        public static final int account_change_password_description = 2132017245;
        public static final int account_change_password_password_requirements = 2132017255;

        private string() {
        }
    }
}
