// Stand-in for Novoda download-manager's BatchFile (not served here), written from its callers.
package com.novoda.downloadmanager;

/** One file of a batch: where it is downloaded from and the path it is saved to. */
public final class BatchFile {
    private final String networkAddress;
    private final String path;

    BatchFile(String networkAddress, String path) {
        this.networkAddress = networkAddress;
        this.path = path;
    }

    public String networkAddress() {
        return networkAddress;
    }

    /** The absolute path: the storage root, the batch id's folder, then the file's own folder and name. */
    public String path() {
        return path;
    }

    @Override
    public String toString() {
        return networkAddress + " -> " + path;
    }
}
