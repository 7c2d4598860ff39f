// Stand-in for the Helpshift SDK's ApiConfig (not served here), written from its callers.
package com.helpshift.support;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The options of one FAQ or conversation screen. */
public final class ApiConfig {
    public final boolean enableFullPrivacy;
    public final int enableContactUs;
    public final Map<String, String[]> customIssueFields;

    private ApiConfig(boolean enableFullPrivacy, int enableContactUs, Map<String, String[]> customIssueFields) {
        this.enableFullPrivacy = enableFullPrivacy;
        this.enableContactUs = enableContactUs;
        this.customIssueFields = customIssueFields;
    }

    public static final class Builder {
        private boolean enableFullPrivacy;
        private int enableContactUs = Support.EnableContactUs.ALWAYS;
        private Map<String, String[]> customIssueFields = Collections.emptyMap();

        public Builder setEnableFullPrivacy(boolean enable) {
            enableFullPrivacy = enable;
            return this;
        }

        public Builder setEnableContactUs(int enableContactUs) {
            this.enableContactUs = enableContactUs;
            return this;
        }

        public Builder setCustomIssueFields(Map<String, String[]> fields) {
            customIssueFields = new LinkedHashMap<>(fields);
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(enableFullPrivacy, enableContactUs, customIssueFields);
        }
    }
}
