// Stand-in for the OneTrust consent SDK's OTCallback (not served here), written from its callers.
package com.onetrust.otpublishers.headless.Public;

/** The outcome of {@link OTPublishersHeadlessSDK#startSDK}. */
public interface OTCallback {
    void onSuccess();

    void onFailure(String error);
}
