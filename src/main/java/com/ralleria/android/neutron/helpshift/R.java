package com.ralleria.android.neutron.helpshift;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int hs__csat_additonal_feedback_message = 2132018898;
        public static final int hs__csat_dislike_message = 2132018900;
        public static final int hs__csat_like_message = 2132018902;
        public static final int hs__mark_yes_no_question = 2132018943;
        public static final int hs__new_conversation_btn = 2132018950;
        public static final int hs__question_header = 2132018973;

        private string() {
        }
    }

    public static final class style {
        public static final int HelpshiftTheme = 2132083344;

        private style() {
        }
    }
}
