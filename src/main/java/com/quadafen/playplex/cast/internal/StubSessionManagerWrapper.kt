package com.quadafen.playplex.cast.internal

// Relies entirely on the interface's default implementations.
internal class StubSessionManagerWrapper: SessionManagerWrapperFactory.SessionManagerWrapper
