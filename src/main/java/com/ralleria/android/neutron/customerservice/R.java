package com.ralleria.android.neutron.customerservice;

public final class R {
    private R() {
    }

    public final static class string {
        public final static int email_body = 2132018542;
        public final static int email_subject = 2132018548;

        private string() {
        }
    }
}
