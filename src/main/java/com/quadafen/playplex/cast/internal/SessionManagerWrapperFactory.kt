package com.quadafen.playplex.cast.internal

/** Makes the wrappers of the cast session manager. */
internal interface SessionManagerWrapperFactory {
    /** A cast session manager behind a wrapper. */
    interface SessionManagerWrapper
}
