package com.quadafen.android.player.controls

import com.quadafen.util.time.TimePosition

/**
 * Callbacks for user actions on the player controls. Every method has an empty default body, so an
 * implementer overrides only the events it handles and other actions are silently ignored. Scrub
 * positions arrive as a TimePosition while dragging and in seconds on release.
 */
interface MediaControlsDelegate {

	/**
	 * Triggered when the user clicks the play / pause button.
	 */
	fun playPauseClicked() {}

	/**
	 * Triggered when a user toggles fullscreen mode from the player controls.
	 */
	fun fullscreenToggled() {}

	/**
	 * Triggered when a user updates the position of the scrub bar.
	 *
	 * @param progress The current progress of the scrub bar.
	 */
	fun scrubberUpdated(progress: TimePosition) {}

	/**
	 * Triggered when a user completes the action of setting the position of the scrub bar.
	 *
	 * @param positionInSeconds The position of the scrub bar in seconds.
	 */
	fun scrubberSet(positionInSeconds: Float) {}

	/**
	 * Triggered when a user first presses the progress scrubber bar, indicating that they may slide it to change video position.
	 */
	fun scrubberStartTracking() {}

	/**
	 * Triggered when a user selects a CC or SAP audio track.
	 */
	fun trackMenuSelected() {}

	/**
	 * Triggered when a user closes the CC/SAP audio menu.
	 *
	 *  @param isXCloseClicked Whether the user used the "X" close button.
	 */
	fun trackMenuClosed(isXCloseClicked: Boolean) {}

	/**
	 * Triggered when a user taps on a mute layer /fullscreen/minimize button.
	 */
	fun fullScreenClicked() {}

	/**
	 * Triggered when CTA button is clicked.
	 */
	fun learnMoreClicked() {}
}
