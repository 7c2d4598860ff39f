package com.ralleria.android.neutron.chromecast.internal.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastContext
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import javax.inject.Inject

/**
 * The cast button of a screen, inflated from its stub: it shows while the cast context finds a
 * device, and its click lists the devices and starts a cast session on the one chosen. It takes the
 * colour the screen gives it, and no click while an ad plays.
 */
class CastButtonInitializerImpl @Inject constructor() : CastButtonInitializer {

    private var button: MediaRouteButton? = null
    private var buttonColorId: Int? = null
    private var isAdPlaying = false
    private var isLiveContent = false

    override fun initialize(mediaRouteButtonStub: ViewStub, lifecycle: Lifecycle) {
        mediaRouteButtonStub.layoutResource = R.layout.chromecast_media_route_button
        val button = mediaRouteButtonStub.inflate() as MediaRouteButton
        val deviceFound = CastContext.getSharedInstance(button.context).devices.isNotEmpty()
        button.visibility = if (deviceFound) View.VISIBLE else View.GONE
        this.button = button
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) this.button = null
        })
        update()
    }

    override fun changeButtonColor(colorId: Int) {
        buttonColorId = colorId
        update()
    }

    override fun changeIsAdPlayingStatus(isAdPlaying: Boolean) {
        this.isAdPlaying = isAdPlaying
        update()
    }

    override fun changeIsLiveContentStatus(isLiveContent: Boolean) {
        this.isLiveContent = isLiveContent
    }

    private fun update() {
        val button = button ?: return
        buttonColorId?.let {
            // the stand-in button's icon: a solid shape in the screen's colour, its word in black or white, whichever reads on it
            val color = ContextCompat.getColor(button.context, it)
            button.background = GradientDrawable().apply { setColor(color); cornerRadius = 8 * button.resources.displayMetrics.density }
            button.setTextColor(if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE)
        }
        button.isEnabled = !isAdPlaying
    }
}
