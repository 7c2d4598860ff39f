// Stand-in for Novoda download-manager's DownloadBatchTitle (not served here), written from its callers.
package com.novoda.downloadmanager;

/** The title a batch is shown under. */
public interface DownloadBatchTitle {
    String asString();
}
