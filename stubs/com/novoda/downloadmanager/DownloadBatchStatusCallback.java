// Stand-in for Novoda download-manager's DownloadBatchStatusCallback (not served here), written from its callers.
package com.novoda.downloadmanager;

/** Told each new status of every batch, on the manager's callback handler. */
public interface DownloadBatchStatusCallback {
    void onUpdate(DownloadBatchStatus downloadBatchStatus);
}
