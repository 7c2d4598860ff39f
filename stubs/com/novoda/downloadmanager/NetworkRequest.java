// Stand-in for Novoda download-manager's NetworkRequest (not served here), written from its callers.
package com.novoda.downloadmanager;

import java.util.Collections;
import java.util.Map;

/** A request the manager sends: HEAD for a file's size, GET for its bytes. */
public final class NetworkRequest {
    public enum Method { GET, HEAD }

    private final Method method;
    private final String url;
    private final Map<String, String> headers;

    NetworkRequest(Method method, String url, Map<String, String> headers) {
        this.method = method;
        this.url = url;
        this.headers = Collections.unmodifiableMap(headers);
    }

    public Method method() {
        return method;
    }

    public String url() {
        return url;
    }

    public Map<String, String> headers() {
        return headers;
    }
}
