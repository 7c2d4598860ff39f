// Stand-in for the Helpshift SDK's InstallException (not served here), written from its callers.
package com.helpshift.exceptions;

/** Thrown when the SDK cannot be installed. */
public class InstallException extends Exception {
    public InstallException(String message) {
        super(message);
    }
}
