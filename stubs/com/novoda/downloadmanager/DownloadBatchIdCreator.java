// Stand-in for Novoda download-manager's DownloadBatchIdCreator (not served here), written from its callers.
package com.novoda.downloadmanager;

/** Makes batch ids that are safe as a folder name. */
public final class DownloadBatchIdCreator {

    private DownloadBatchIdCreator() {
    }

    /** Every character other than a letter, digit, '.', '_' or '-' becomes '_'. */
    public static DownloadBatchId createSanitizedFrom(String rawId) {
        return new SanitizedId(rawId.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    private static final class SanitizedId implements DownloadBatchId {
        private final String rawId;

        SanitizedId(String rawId) {
            this.rawId = rawId;
        }

        @Override
        public String rawId() {
            return rawId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DownloadBatchId && ((DownloadBatchId) other).rawId().equals(rawId);
        }

        @Override
        public int hashCode() {
            return rawId.hashCode();
        }

        @Override
        public String toString() {
            return rawId;
        }
    }
}
