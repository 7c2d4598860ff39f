// Stand-in for the Helpshift SDK's InstallConfig (not served here), written from its callers.
package com.helpshift;

/** The install options: in-app notifications and the screen orientation of the help screens. */
public final class InstallConfig {
    public final boolean enableInAppNotification;
    public final int screenOrientation;

    private InstallConfig(boolean enableInAppNotification, int screenOrientation) {
        this.enableInAppNotification = enableInAppNotification;
        this.screenOrientation = screenOrientation;
    }

    public static final class Builder {
        private boolean enableInAppNotification;
        private int screenOrientation = -1;

        public Builder setEnableInAppNotification(boolean enable) {
            enableInAppNotification = enable;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            screenOrientation = orientation;
            return this;
        }

        public InstallConfig build() {
            return new InstallConfig(enableInAppNotification, screenOrientation);
        }
    }
}
