// Stand-in for Novoda download-manager's DownloadError (not served here), written from its callers.
package com.novoda.downloadmanager;

/** Why a batch stopped; the code of the requirement rule it broke, if one. */
public interface DownloadError {
    Integer violatedRuleCode();
}
