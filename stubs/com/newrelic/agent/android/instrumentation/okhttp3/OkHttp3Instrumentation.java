// Stand-in for the New Relic agent's OkHttp 3 instrumentation (not served here), written from its callers.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

/** Builds requests for the agent to follow; with no collector to report to, the request is built as it is. */
public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
