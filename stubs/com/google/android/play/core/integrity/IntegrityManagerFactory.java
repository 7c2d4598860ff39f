// Stand-in for the Play Integrity API's IntegrityManagerFactory: with no Play Store to ask, every
// token request fails.
package com.google.android.play.core.integrity;

import android.content.Context;
import com.google.android.gms.tasks.Task;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return request -> Task.forException(
                new IllegalStateException("The Play Integrity service is not available on this device"));
    }
}
