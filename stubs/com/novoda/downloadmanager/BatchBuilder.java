// Stand-in for Novoda download-manager's BatchBuilder (not served here), written from its callers.
package com.novoda.downloadmanager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Collects a batch's files; {@link #downloadFrom} starts one, its builder's apply() adds it. */
public final class BatchBuilder {
    private final StorageRoot storageRoot;
    private final DownloadBatchId downloadBatchId;
    private final String title;
    private final List<BatchFile> files = new ArrayList<>();

    BatchBuilder(StorageRoot storageRoot, DownloadBatchId downloadBatchId, String title) {
        this.storageRoot = storageRoot;
        this.downloadBatchId = downloadBatchId;
        this.title = title;
    }

    public BatchFileBuilder downloadFrom(String networkAddress) {
        return new BatchFileBuilder(this, networkAddress);
    }

    void add(String networkAddress, String directory, String fileName) {
        File batchFolder = new File(storageRoot.path(), downloadBatchId.rawId());
        File folder = directory == null || directory.isEmpty() ? batchFolder : new File(batchFolder, directory);
        files.add(new BatchFile(networkAddress, new File(folder, fileName).getAbsolutePath()));
    }

    public Batch build() {
        return new Batch(storageRoot, downloadBatchId, title, files);
    }
}
