// Stand-in for Novoda download-manager's HttpClient (not served here), written from its callers.
package com.novoda.downloadmanager;

import java.io.IOException;

/** Sends the manager's requests. */
public interface HttpClient {
    NetworkResponse execute(NetworkRequest networkRequest) throws IOException;
}
