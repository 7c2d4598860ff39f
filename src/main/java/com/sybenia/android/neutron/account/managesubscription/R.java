package com.sybenia.android.neutron.account.managesubscription;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int account_manage_subscription_amazon_legal_info = 2132017421;
        public static final int account_manage_subscription_brand_name = 2132017423;
        public static final int account_manage_subscription_cancellation_info = 2132017427;
        public static final int account_manage_subscription_upcoming_plan_info = 2132017433;

        private string() {
        }
    }
}
