// Stand-in for the Play Integrity API's IntegrityManager.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

/** Asks Google Play for an integrity token. */
public interface IntegrityManager {
    Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request);
}
