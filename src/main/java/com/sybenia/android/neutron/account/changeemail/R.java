package com.sybenia.android.neutron.account.changeemail;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int account_change_email_cancel = 2132017220;
        public static final int account_change_email_confirmation_title = 2132017222;
        public static final int account_change_email_yes = 2132017238;

        private string() {
        }
    }
}
