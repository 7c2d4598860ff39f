package com.quadafen.concurrent;

/** What a notify call hands back for the consumer that it registered. */
public interface Signal {
}
