// Stand-in for Novoda download-manager's StorageRoot (not served here), written from its callers.
package com.novoda.downloadmanager;

/** The folder that downloads are written under. */
public interface StorageRoot {
    String path();
}
