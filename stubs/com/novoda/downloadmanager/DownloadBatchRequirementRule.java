// Stand-in for Novoda download-manager's DownloadBatchRequirementRule (not served here), written from its callers.
package com.novoda.downloadmanager;

/** A condition a batch must meet to go on downloading; its code names the error when broken. */
public interface DownloadBatchRequirementRule {
    Integer getCode();

    boolean hasViolatedRule(DownloadBatchStatus downloadBatchStatus);
}
