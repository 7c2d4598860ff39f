package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;

/**
 * A clip (segment) of a content item's stream.
 */
public interface ClipDescriptor {

    Optional<Float> getExpectedDurationInSeconds();
}
