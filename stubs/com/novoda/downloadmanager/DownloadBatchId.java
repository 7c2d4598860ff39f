// Stand-in for Novoda download-manager's DownloadBatchId (not served here), written from its callers.
package com.novoda.downloadmanager;

/** The id of a download batch. */
public interface DownloadBatchId {
    String rawId();
}
