// Stand-in for Novoda download-manager's DownloadError (not served here), written from its callers.
package com.novoda.downloadmanager;

/** Why a batch stopped: its kind and, for a broken requirement rule, that rule's code. */
public interface DownloadError {
    enum Type { REQUIREMENT_RULE_VIOLATED, NETWORK_ERROR_CANNOT_DOWNLOAD_FILE, CONNECTION_TIMEOUT, FILE_CANNOT_BE_WRITTEN, UNKNOWN }

    Type type();

    Integer violatedRuleCode();
}
