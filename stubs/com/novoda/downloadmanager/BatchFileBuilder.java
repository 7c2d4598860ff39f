// Stand-in for Novoda download-manager's BatchFileBuilder (not served here), written from its callers.
package com.novoda.downloadmanager;

import android.net.Uri;

/** One file being added to a batch: its folder and name default to the batch folder and the URL's last segment. */
public final class BatchFileBuilder {
    private final BatchBuilder parent;
    private final String networkAddress;
    private String directory;
    private String fileName;

    BatchFileBuilder(BatchBuilder parent, String networkAddress) {
        this.parent = parent;
        this.networkAddress = networkAddress;
    }

    public BatchFileBuilder saveTo(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
        return this;
    }

    public BatchBuilder apply() {
        String name = fileName != null ? fileName : Uri.parse(networkAddress).getLastPathSegment();
        parent.add(networkAddress, directory, name == null ? "file" : name);
        return parent;
    }
}
