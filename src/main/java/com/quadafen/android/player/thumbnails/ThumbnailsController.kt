/*
 * Defines a thumbnail controller whose methods all default to doing nothing, and whose setPosition
 * returns false by default. The shared NO_CONTROLLER instance can be held in place of a real
 * controller.
 */
package com.quadafen.android.player.thumbnails

import com.quadafen.mgmt.Delegator
import com.quadafen.util.time.TimePosition

interface ThumbnailsController : Delegator<ThumbnailsDelegate> {

    override fun registerDelegate(delegate: ThumbnailsDelegate?) {}

    override fun unregisterDelegate(delegate: ThumbnailsDelegate?) {}

    fun prepare() {}

    fun setPosition(position: TimePosition): Boolean {
        return false
    }

    override fun close() {}

    companion object {

        @JvmField
        val NO_CONTROLLER: ThumbnailsController = object : ThumbnailsController {

            override fun registerDelegate(delegate: ThumbnailsDelegate?) {
                // no op
            }

            override fun unregisterDelegate(delegate: ThumbnailsDelegate?) {
                // no op
            }

            override fun prepare() {
                // no op
            }

            // Returns false, the same result as any implementation that does not override
            // setPosition.
            override fun setPosition(position: TimePosition): Boolean {
                return false
            }

            override fun close() {
                // no op
            }
        }
    }
}
