// Stand-in for Novoda download-manager's NetworkResponse (not served here), written from its callers.
package com.novoda.downloadmanager;

import java.io.IOException;
import java.io.InputStream;

/** The answer to a {@link NetworkRequest}; the manager reads its body and then closes it. */
public interface NetworkResponse {
    int code();

    boolean isSuccessful();

    String header(String name, String defaultValue);

    InputStream openByteStream() throws IOException;

    void closeByteStream() throws IOException;

    long bodyContentLength();
}
