// Stand-in for the OneTrust consent SDK's OTUXParams (not served here), written from its callers.
package com.onetrust.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

/** The look of the consent screens, as a UI JSON. */
public final class OTUXParams {
    private final JSONObject uxParams;

    private OTUXParams(JSONObject uxParams) {
        this.uxParams = uxParams;
    }

    public JSONObject getUXParams() {
        return uxParams;
    }

    public static final class OTUXParamsBuilder {
        private JSONObject uxParams = new JSONObject();

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setUXParams(JSONObject uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(uxParams);
        }
    }
}
