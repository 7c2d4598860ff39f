package com.quadafen.android.player.avia;

import com.quadafen.android.player.content.ContentType;

import kotlin.jvm.functions.Function0;

/**
 * What the player's session reads from the app each time it needs it: the kind of content, the
 * advertising id, the CCPA option and whether FreeWheel may track the user.
 */
public final class PlayerSessionProvider {

    private final ContentType contentType;
    private final Function0<String> advertisingId;
    private final Function0<String> ccpaOption;
    private final Function0<Boolean> freeWheelPermission;

    public PlayerSessionProvider(ContentType contentType, Function0<String> advertisingId,
                                 Function0<String> ccpaOption, Function0<Boolean> freeWheelPermission) {
        this.contentType = contentType;
        this.advertisingId = advertisingId;
        this.ccpaOption = ccpaOption;
        this.freeWheelPermission = freeWheelPermission;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public Function0<String> getAdvertisingId() {
        return advertisingId;
    }

    public Function0<String> getCcpaOption() {
        return ccpaOption;
    }

    public Function0<Boolean> getFreeWheelPermission() {
        return freeWheelPermission;
    }
}
