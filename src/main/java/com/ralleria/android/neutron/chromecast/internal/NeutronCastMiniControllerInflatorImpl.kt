/*
 * Inflates a mini cast controller into a screen's stub and keeps it in step with the cast session.
 * Each inflate call sets the stub's layout, wires the play/pause child, adds the view to the
 * shared controllers list and subscribes to the session and video subjects, redrawing on the main
 * thread. show reads the cast manager's current state to decide visibility and content. On the
 * owner's ON_DESTROY the subscription is disposed and the view is removed, so the singleton holds
 * no views of destroyed screens.
 */
package com.ralleria.android.neutron.chromecast.internal

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.quadafen.playplex.cast.R
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider
import com.quadafen.playplex.cast.integrationapi.CastSubjectHolder
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The cast mini controller of a screen, inflated into its `castMiniControllerStub`: while a cast session
 * plays an item, it shows the item's title and a play/pause button that works the cast device; it follows
 * the session's and the receiver's events, and hides when the session ends.
 */
@Singleton
internal class NeutronCastMiniControllerInflatorImpl @Inject constructor(
    private val castManagerProvider: CastManagerProvider,
    private val castSubjectHolder: CastSubjectHolder
) : NeutronCastMiniControllerInflator {

    /**
     * Holds every live controller across screens. showProgress walks this list, so each entry must
     * be removed when its owner is destroyed.
     */
    private val controllers = mutableListOf<ViewGroup>()

    override fun inflate(activity: FragmentActivity) = inflate(activity.findViewById(R.id.castMiniControllerStub), activity)

    /**
     * Uses the fragment's view lifecycle, not the fragment's own, so the controller is dropped
     * when the fragment's view is destroyed.
     */
    override fun inflate(fragment: Fragment) =
        inflate(fragment.view?.findViewById(R.id.castMiniControllerStub), fragment.viewLifecycleOwner)

    /** A cast starts: the controllers show that it loads. */
    override fun showProgress() = controllers.forEach {
        // Child 0 is the title text. The loading text stays until the next session or video event
        // calls show.
        it.visibility = View.VISIBLE
        (it.getChildAt(0) as TextView).setText(R.string.cast_loading_text_value)
    }

    private fun inflate(stub: ViewStub?, owner: LifecycleOwner) {
        // A screen without the stub gets no controller.
        stub ?: return
        stub.layoutResource = R.layout.chromecast_mini_controller
        val controller = stub.inflate() as ViewGroup
        // Child 1 is the play/pause image. Its click reads the player's state at click time:
        // PLAYING pauses, and any other state plays.
        controller.getChildAt(1).setOnClickListener {
            with(castManagerProvider.provide().player) { if (videoState == CastItem.State.PLAYING) pause() else play() }
        }
        controllers += controller
        // Both subjects only trigger a redraw; their values are ignored, so they are merged as
        // Any.
        val updates = Observable.merge<Any>(castSubjectHolder.sessionSubject, castSubjectHolder.videoSubject)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show(controller) }
        // Draws once right away, because the subjects may not emit until the next change.
        show(controller)
        // The ON_DESTROY cleanup is needed because the singleton outlives every screen.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                updates.dispose()
                controllers -= controller
            }
        })
    }

    /**
     * Rebuilds the controller from the cast manager's current state each time it is called, so
     * repeated calls are harmless.
     */
    private fun show(controller: ViewGroup) {
        val castManager = castManagerProvider.provide()
        val item = castManager.player.castItem
        // Visible only while the cast manager is connected or connecting and the player holds a
        // non-empty item. For example, a session that is connecting with an empty item hides the
        // controller.
        controller.visibility = if (castManager.isConnectedOrConnecting() && !item.isEmpty()) View.VISIBLE else View.GONE
        // A hidden controller keeps its old title and icon until it is shown again.
        if (controller.visibility != View.VISIBLE) return
        (controller.getChildAt(0) as TextView).text = item.videoItem.title
        (controller.getChildAt(1) as ImageView).setImageResource(
            if (castManager.player.videoState == CastItem.State.PLAYING) R.drawable.cast_icon_pause else R.drawable.cast_icon_play
        )
    }
}
