package com.ralleria.android.neutron.search.content.internal.reporting

import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/** One for the app, so the details screen sees the state that the search screen left. */
@Singleton
internal class SearchSharedStatePublisherImpl @Inject constructor() : SearchSharedState.Publisher {

    private val subject = BehaviorSubject.createDefault<SearchSharedState>(SearchSharedState.IdleSearchState)

    override val observable: Observable<SearchSharedState> = subject

    override fun publish(state: SearchSharedState) = subject.onNext(state)

    override fun reset() = subject.onNext(SearchSharedState.IdleSearchState)
}
