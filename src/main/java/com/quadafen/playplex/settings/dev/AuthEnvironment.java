package com.quadafen.playplex.settings.dev;

/** The sign-in service environment that the app talks to. */
public enum AuthEnvironment {
    PRODUCTION,
    STAGING,
    QA,
    DEV
}
