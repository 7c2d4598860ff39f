/*
 * Drives the HTML game screen. Construction publishes GameData (URL, analytics and cookie) for the
 * view to load, records a play attempt and arms a 60-second load timeout. The game wrapper then
 * reports back through the EventListener callbacks, which toggle the loader and error LiveData,
 * start or stop heartbeat tracking, and fire one-shot events to reset the wrapper or go back.
 * Every error path, the timeout included, goes through reloadErrorViews, which cancels the timeout
 * before publishing the mapped error text.
 */
package com.ralleria.android.neutron.game.internal.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvitro.olmec.game.container.GameData
import com.obvitro.olmec.game.container.HtmlGameViewWrapper
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.ralleria.android.neutron.bento.GameAnalyticsDataProvider
import com.ralleria.android.neutron.commons.reporting.HeartbeatTracker
import com.ralleria.android.neutron.game.integrationapi.GameErrorMessageMapper
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig
import com.ralleria.android.neutron.game.internal.provider.GameCookieProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.game.error.Error
import com.ralleria.android.neutron.modulesapi.game.error.Error.Type.CRITICAL
import com.ralleria.android.neutron.modulesapi.game.error.Error.Type.LOADING
import com.ralleria.android.neutron.modulesapi.game.error.Error.Type.SILENT
import com.ralleria.android.neutron.modulesapi.game.error.GameErrorDelegate
import com.ralleria.android.neutron.modulesapi.game.model.GameAttemptDelegate
import com.ralleria.android.neutron.modulesapi.game.model.GameItem
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements the wrapper's EventListener so wrapper callbacks forwarded by the view land in the
 * overrides below.
 */
class GameViewModel @Inject constructor(
    private val gameScreenConfig: GameScreenConfig,
    private val gameErrorMessageMapper: GameErrorMessageMapper,
    private val gameErrorDelegate: GameErrorDelegate,
    private val gameAttemptDelegate: GameAttemptDelegate,
    private val gameHeartbeatTracker: HeartbeatTracker<GameItem>,
    private val gameCookieProvider: GameCookieProvider,
    private val gameAnalyticsDataProvider: GameAnalyticsDataProvider,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>
) : ViewModel(), HtmlGameViewWrapper.EventListener {

    /**
     * Set from init by playGame and observed by the view to load the game.
     */
    val gameData: MutableLiveData<GameData> = nullableMutableLiveData()
    val errorTitle: MutableLiveData<String> = nullableMutableLiveData()
    val errorDescription: MutableLiveData<String> = nullableMutableLiveData()
    /**
     * Starts true because loading begins as soon as the view model is built; it is cleared on load
     * finish, exit, timeout or any error.
     */
    val loaderVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(true)
    val errorContainerVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    /**
     * Fired after critical and loading errors so the view can reset its game wrapper.
     */
    val resetGameWrapperEvent = SingleLiveEvent<Void>()
    val backButtonClicked = SingleLiveEvent<Void>()

    /**
     * Only startGameLoadTimeout adds to this container, so clearing it cancels just the pending
     * timeout.
     */
    private val disposables = CompositeDisposable()

    init {
        // Runs at construction, so GameData is already set and the timeout armed before any view
        // observes.
        playGame(gameScreenConfig.gameItem)
    }

    public override fun onCleared() {
        // Disposes the pending timer so it cannot fire after the view model is cleared.
        cancelGameLoadTimeout()
    }

    override fun onCriticalError(exception: Exception?) {
        // A null exception is ignored entirely: no error views are shown and the wrapper is not
        // reset.
        exception?.let {
            // Unlike silent errors, critical ones also reset the game wrapper.
            reloadErrorViews(Error(CRITICAL, "Crititcal error", exception.message))
            resetGameWrapperEvent.call()
        }
    }

    override fun onSilentError(exception: Exception?) {
        exception?.let {
            reloadErrorViews(Error(SILENT, "SILENT error", exception.message))
        }
    }

    override fun onGameExit() {
        // Exit hides the loader and stops heartbeats; the error views are left as they are.
        loaderVisible.value = false
        gameHeartbeatTracker.stopHeartbeatReporting()
    }

    override fun onGameLoadingStarted() {
        // A new load hides any error container that is showing and brings the loader back.
        loaderVisible.value = true
        errorContainerVisible.value = false
    }

    override fun onGameLoadingError(errorMessage: String?) {
        // errorMessage is null when this is called from the timeout; reloadErrorViews then falls
        // back to the mapper or an empty description.
        reloadErrorViews(Error(LOADING, "LOADING error", errorMessage))
        resetGameWrapperEvent.call()
    }

    override fun onGameLoadingFinished() {
        // Cancelled first so a load that has finished can't later be reported as a loading error
        // by the timer.
        cancelGameLoadTimeout()
        loaderVisible.value = false
        // Heartbeats begin only after a successful load, for the configured game item.
        gameHeartbeatTracker.startHeartbeatsReporting(gameScreenConfig.gameItem)
    }

    override fun onGameForegrounded() {
        gameHeartbeatTracker.onWindowForegrounded()
    }

    override fun onGameBackgrounded() {
        gameHeartbeatTracker.onWindowBackgrounded()
    }

    fun onBackButtonClicked() {
        // Set before backButtonClicked fires, so observers reacting to the event already see the
        // nav id built from the last tracked value and "Back Button".
        navIdParamUpdater.navId = ReportingValues.NavId.from(reportValueTrackingManager
            .lastReportValue, "Back Button")
        backButtonClicked.call()
        gameHeartbeatTracker.stopHeartbeatReporting()
    }

    private fun playGame(gameItem: GameItem) {
        // The cookie is looked up by the game's URL, and the analytics data comes from the same
        // game item.
        gameData.value = GameData(
            url = gameItem.url,
            analitics = gameAnalyticsDataProvider.obtainMilestoneAnalyticsData(gameItem),
            cookie = gameCookieProvider.getCookie(gameItem.url))
        gameAttemptDelegate.onAttemptedToPlay(gameItem)
        startGameLoadTimeout()
    }

    private fun startGameLoadTimeout() {
        // If nothing cancels it within 60000 ms, the timer fires on the main thread, which
        // LiveData value writes require, hides the loader and reports a loading error with no
        // message.
        disposables += Single.timer(60000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                        loaderVisible.value = false
                        onGameLoadingError(null)
                })
    }

    private fun cancelGameLoadTimeout() {
        // clear rather than dispose keeps the container usable, so a later startGameLoadTimeout
        // can still add a timer.
        disposables.clear()
    }

    private fun reloadErrorViews(error: Error) {
        // Cancelling here stops an error reported before the 60 s mark from being followed by a
        // second loading error from the timer.
        cancelGameLoadTimeout()
        gameErrorDelegate.onErrorShowed(error)
        // The mapper's title wins; if it returns null, the error's own title, such as "LOADING
        // error", is shown.
        errorTitle.value = gameErrorMessageMapper.mapToErrorTitle(error) ?: error.title
        // Falls back from the mapper to error.description and then to an empty string, so this
        // LiveData is never set to null here.
        errorDescription.value = gameErrorMessageMapper.mapToErrorDescription(error)
            ?: error.description ?: ""
        // Error views replace the loader: the loader is hidden and the error container shown.
        loaderVisible.value = false
        errorContainerVisible.value = true
    }
}
