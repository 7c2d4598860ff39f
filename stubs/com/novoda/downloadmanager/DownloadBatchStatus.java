// Stand-in for Novoda download-manager's DownloadBatchStatus (not served here), written from its callers.
package com.novoda.downloadmanager;

/** Where a batch of files being downloaded stands. */
public interface DownloadBatchStatus {
    enum Status { QUEUED, DOWNLOADING, PAUSED, ERROR, DELETING, DELETED, DOWNLOADED, WAITING_FOR_NETWORK, UNKNOWN }

    DownloadBatchId getDownloadBatchId();

    DownloadBatchTitle getDownloadBatchTitle();

    String storageRoot();

    long bytesTotalSize();

    long bytesDownloaded();

    int percentageDownloaded();

    Status status();

    /** Why the batch stopped, or null. */
    DownloadError downloadError();

    /** The same as {@link #downloadError()}. */
    DownloadError error();
}
