package com.obvitro.olmec.game.container

import android.content.Intent
import android.content.res.Configuration
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * The wrapper around the view in charge of rendering the HTML game.
 * It also supports interfacing with the game code through Javascript.
 */
abstract class HtmlGameViewWrapper {

  /**
   * These are the callbacks a wrapper raises to its host. The error callbacks may receive a null
   * exception or message.
   */
  interface EventListener {
    // propagate general errors that were handled but occurred unexpectedly
    fun onSilentError(exception: Exception?)
    // propagate critical errors of rare circumstances worth handling differently
    fun onCriticalError(exception: Exception?)
    // propagate loading errors
    fun onGameLoadingError(errorMessage: String?)
    // propagate when a game is ready to be interacted with
    fun onGameLoadingFinished()
    // propagate when game loading has started
    fun onGameLoadingStarted()
    // propagate if the game triggered a backgrounding of the app
    fun onGameBackgrounded()
    // propagate if the game triggered a foregrounding of the app
    fun onGameForegrounded()
    // propagate when the user indicates they wish to exit the game
    fun onGameExit()
  }

  /**
   * Every argument may be null, so implementations must cope without an activity, root view or
   * listener.
   */
  abstract fun setup(activity: AppCompatActivity?, rootView: ViewGroup?, eventListener: EventListener?)

  abstract fun loadGameData(gameData: GameData?)

  abstract fun evaluateJavascript(javascript: String?)

  abstract fun stopLoading()

  abstract fun reset()

  // activity lifecycle
  fun onRestart() {
  }

  fun onStart() {
  }

  /**
   * Only the open hooks can be overridden. The others are final and stay no-ops in every subclass.
   */
  open fun onResume() {
  }

  open fun onWindowFocusChanged(hasFocus: Boolean) {
  }

  fun onNewIntent(intent: Intent) {
  }

  open fun onPause() {
  }

  fun onStop() {
  }

  fun onDestroy() {
  }

  open fun onLowMemory() {
  }

  open fun onConfigurationChanged(newConfiguration: Configuration) {
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
  }

}
