/*
 * Drives the quick-access button on a movie's details screen. loadQuickAccessData pairs the
 * movie's continue-watching result with a lock check. On the main thread it then pushes the text
 * state, icon and content description into LiveData for the view to observe. Button and spinner
 * visibility both come from that one text state, so they change together. The Factory builds one
 * strategy per movie from injected collaborators.
 */
package com.sybenia.android.neutron.details.common.quickaccess.movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.orEmpty
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

open class MovieQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    internal val movie: CoreModel,
    private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase
) : QuickAccessStrategy(onButtonClick, quickAccessReporter, playabilityProvider,featureFlagValueProvider, movie) {

    /**
     * Feeds both buttonVisible and loadingVisible, and is written only in loadQuickAccessData's
     * doOnNext.
     */
    private val quickActionTextState: NonNullMutableLiveData<OperationState<IText, Throwable>> = mutableLiveData()

    /**
     * The button is hidden only on error, so it stays visible while loading: a Started state gives
     * buttonVisible true and loadingVisible true.
     */
    override val buttonVisible: LiveData<Boolean> = quickActionTextState.map { !it.error }

    override val loadingVisible: LiveData<Boolean> = quickActionTextState.map {
        when (it) {
            is OperationState.Started -> true
            else -> false
        }
    }

    /**
     * Shows the play icon until the first load emission replaces it with getQuickActionIcon's
     * result.
     */
    override val buttonIcon: MutableLiveData<Int> = mutableLiveData(quickActionIconPlay)

    override val contentDescription: MutableLiveData<IText> = MutableLiveData()

    override val page: Page = Page.EPISODES

    init {
        // Set once at construction, so the content tied to this strategy is always this movie as a
        // video.
        quickAccessQuickAccessContent = QuickAccessContent.Video(movie)
    }

    /**
     * Every state emitted upstream, the progress one included, triggers a fresh lock check, and
     * the check's result is paired with that state. Each emission then ends as
     * QuickAccessResult.Movie whatever its outcome.
     */
    override fun loadQuickAccessData(): Observable<QuickAccessStrategy.QuickAccessResult> =
            getMovieQuickAccessItemUseCase.execute(movie).startWithProgress()
                    .flatMap { shouldMovieContinuePlaying ->
                        shouldDisplayLockUseCase.execute(movie).map { shouldDisplayLock ->
                            shouldMovieContinuePlaying to shouldDisplayLock
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { (shouldMovieContinuePlayingOperation, shouldDisplayLock) ->
                        val hasLockedContentTitle = shouldDisplayLock
                        // setQuickActionText must run before buttonText is read, since the !!
                        // throws if buttonText is still null; the success is then mapped to that
                        // text.
                        val movieOperationState = shouldMovieContinuePlayingOperation.mapSuccess { shouldMovieContinuePlaying ->
                            setQuickActionText(movie) {
                                getContentItemText(shouldMovieContinuePlaying.origin)
                            }
                            buttonText.value!!
                        }
                        // These writes sit after observeOn(mainThread) because LiveData's value
                        // setter must be called on the main thread.
                        quickActionTextState.value = movieOperationState
                        buttonIcon.value = getQuickActionIcon(movie,hasLockedContentTitle)
                        // Without success data, as while loading, the description is built from
                        // the empty text that orEmpty supplies.
                        contentDescription.value = getContentDescription(hasLockedContentTitle, movieOperationState.successData.orEmpty())
                    }
                    .map { QuickAccessStrategy.QuickAccessResult.Movie }

    /**
     * RESUME gives the resume-watching label, and every other origin falls back to watch now; the
     * method is open so subclasses can change the labels.
     */
    protected open fun getContentItemText(origin: ContinueWatchingType): IText = when (origin) {
        ContinueWatchingType.RESUME -> Text.of(R.string.details_quick_action_movie_resume_watching)
        else -> Text.of(R.string.details_quick_action_movie_watch_now)
    }

    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {

        /**
         * Each call returns a new strategy bound to the given model and click callback, while all
         * strategies share the factory's injected collaborators.
         */
        override fun create(model: CoreModel,
                            onButtonClick: (QuickAccessContent) -> Unit): MovieQuickAccessStrategy =
                MovieQuickAccessStrategy(onButtonClick, quickAccessReporter, playabilityProvider, featureFlagValueProvider, shouldDisplayLockUseCase, model, getMovieQuickAccessItemUseCase)

    }
}
