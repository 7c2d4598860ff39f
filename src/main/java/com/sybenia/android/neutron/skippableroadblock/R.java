package com.sybenia.android.neutron.skippableroadblock;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int closeButton = 2131427826;
        public static final int brandLogo = 2131427640;
        public static final int header = 2131428408;
        public static final int valueProps = 2131429734;
        public static final int continueButton = 2131427989;
        public static final int signInButton = 2131429351;
        public static final int registerButton = 2131429158;

        public static final int to_signIn = 2131429558;
        public static final int to_signUp = 2131429559;

    }

    public static final class layout {
        private layout() {}

        public static final int skippable_roadblock_fragment = 2131624522;
    }

    public static final class style {
        private style() {}
        public static final int ValueProp = 2132084100;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int brand_logo_margin_top = 2131165451;
        public static final int brand_logo_height = 2131165450;
        public static final int brand_logo_width = 2131165453;

        public static final int heading_margin_horizontal = 2131165903;
        public static final int heading_margin_vertical = 2131165904;

        public static final int value_prop_top_margin = 2131167089;
        public static final int value_props_group_top_margin = 2131167090;
        public static final int continue_button_top_margin = 2131165578;
        public static final int sign_in_button_top_margin = 2131166948;
        public static final int register_button_top_margin = 2131166893;

        public static final int large_button_horizontal_margin = 2131165977;
        public static final int small_button_horizontal_margin = 2131166951;

        public static final int large_button_min_height = 2131165978;
        public static final int close_button_margin = 2131165517;
    }

    public static final class navigation {
        private navigation() {}

        public static final int skippable_roadblock_nav_graph = 2131820563;
    }
}
