package com.ralleria.android.neutron.commons.contentcontext

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContext
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppContentContextUpdaterImpl @Inject constructor() : AppContentContextUpdater, AppContentContextHolder{
    private val subject = BehaviorSubject.createDefault(DEFAULT_CONTEXT)

    /**
     * Repeated equal contexts are not emitted again, and hide() stops subscribers from casting
     * back to the subject to push values.
     */
    override val contextObservable: Observable<AppContentContext>
        get() = subject
            .distinctUntilChanged()
            .hide()

    override val context: AppContentContext
        get() = subject.value ?: DEFAULT_CONTEXT

    override fun onScreenEntered() {
        onContentScreenEntered(false)
    }

    /**
     * The second flag stays true after leaving kids content if the previous context was in a kids
     * context. The first and third flags simply follow isKidsContent.
     */
    override fun onContentScreenEntered(isKidsContent: Boolean) {
        subject.onNext(AppContentContext(isKidsContent, (isKidsContent || context.isInKidsContext), isKidsContent))
    }

    /**
     * Unlike entering a screen, a click carries the previous isInKidsContext into both the second
     * and third flags. For example, clicking non-kids content from a kids context gives (false,
     * true, true).
     */
    override fun onClick(isKidsContent: Boolean) {
        subject.onNext(
            AppContentContext(
                isKidsContent,
                isKidsContent || context.isInKidsContext, isKidsContent || context.isInKidsContext
            )
        )
    }
}

/**
 * This is the seed of the subject: every kids flag is false until a screen or click updates it.
 */
internal val DEFAULT_CONTEXT = AppContentContext(
    isOnKidsContent = false,
    isOrPreviouslyWasOnKidsContext = false,
    isInKidsContext = false
)
