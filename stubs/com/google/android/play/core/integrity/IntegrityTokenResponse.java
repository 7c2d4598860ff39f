// Stand-in for the Play Integrity API's IntegrityTokenResponse.
package com.google.android.play.core.integrity;

/** The encrypted, signed verdict that Google Play returned. */
public abstract class IntegrityTokenResponse {
    public abstract String token();
}
