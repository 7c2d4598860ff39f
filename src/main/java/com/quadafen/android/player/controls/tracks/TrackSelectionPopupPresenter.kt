/*
 * Shows a full-screen popup for choosing audio and subtitle tracks and reports how it was
 * dismissed. On show it reads the current track map from the handler, converts each list to fresh
 * track items and feeds them to the adapter for that type; types with no adapter are skipped. The
 * close button sets a flag before dismissing, and the popup's dismiss listener passes that flag to
 * the dialog listener and then resets it, so any other dismissal reports false. The secondary
 * constructor builds the popup around the root view and attaches a new adapter to each list found
 * inside it.
 */
package com.quadafen.android.player.controls.tracks

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.android.player.controls.R
import com.quadafen.android.player.tracks.Track

class TrackSelectionPopupPresenter(
    private val rootView: View,
    popupWindowBuilder: PopupWindowBuilder,
    trackSelectionDialogListener: TrackSelectionDialogListener,
    trackItemHandler: MediaControlsTrackItemHandler,
    adapterProviderFor: (Int) -> TrackItemsAdapter
) {
    constructor(
        rootView: View,
        trackItemHandler: MediaControlsTrackItemHandler,
        trackSelectionDialogListener: TrackSelectionDialogListener
    ) : this(
        rootView,
        PopupWindowBuilder { anchorView ->
            PopupWindow(
                rootView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                anchorView.isFocusable
            )
        },
        trackSelectionDialogListener,
        trackItemHandler,
        { listId ->
            // Attaches a fresh adapter to the list with the given view id
            TrackItemsAdapter(mutableListOf()).also { adapter ->
                rootView.findViewById<RecyclerView>(listId)?.adapter = adapter
            }
        }
    )

    fun interface PopupWindowBuilder {
        fun build(view: View): PopupWindow
    }

    interface TrackSelectionDialogListener {
        fun onDismiss(isXCloseClicked: Boolean)
    }

    /**
     * With the default builder, the popup's focusable flag comes from the view passed here, which
     * is rootView.
     */
    private val popupWindow = popupWindowBuilder.build(rootView)

    private val mediaControlsTrackItemHandler = trackItemHandler

    private var isXCloseClicked = false

    /**
     * Lazy, so the adapters are created and attached on first use in show rather than during
     * construction.
     */
    private val adapters: Map<Track.Type, TrackItemsAdapter> by lazy {
        mapOf(
            Track.Type.AUDIO to adapterProviderFor(R.id.audio_tracks),
            Track.Type.TEXT to adapterProviderFor(R.id.subtitle_tracks)
        )
    }

    init {
        getChildView<View>(R.id.dismiss)?.setOnClickListener {
            // Set before dismiss() so that the dismiss listener sees it when it reports.
            isXCloseClicked = true
            dismiss()
        }

        popupWindow.setOnDismissListener {
            trackSelectionDialogListener.onDismiss(isXCloseClicked)
            // Reset after reporting so the next dismissal starts as not closed by the button.
            isXCloseClicked = false
        }
    }

    fun show() {
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)

        // Items are rebuilt on each show, so their selection state comes from toTrackItem and not
        // from an earlier showing.
        mediaControlsTrackItemHandler.tracks.get().forEach { entry ->
            adapters[entry.key]?.apply {
                updateList(entry.value.map { it.toTrackItem() }.toMutableList())
                notifyDataSetChanged()
            }
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    private fun <T : View> getChildView(@IdRes id: Int): T? {
        return rootView.findViewById(id)
    }
}
