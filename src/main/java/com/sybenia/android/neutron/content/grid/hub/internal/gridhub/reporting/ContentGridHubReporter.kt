/*
 * Specialises the shared grid hub reporter for one injected screen type. It computes the page name
 * and the page data once, in the constructor, and passes them to the base class with the other
 * collaborators unchanged. Both factories run during construction, so a screen type other than
 * series, movies or specials makes creating the reporter itself throw.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting

import com.sybenia.android.neutron.content.grid.hub.internal.common.reporting.GridHubReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.reporting.Tracker
import javax.inject.Inject

class ContentGridHubReporter @Inject constructor(
    pageViewReporter: PageViewReporter,
    detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    contentGridHubEdenPageDataFactory: ContentGridHubEdenPageDataFactory,
    bentoPageNameFactory: ContentGridHubBentoPageNameFactory,
    screenType: ScreenType,
    tracker: Tracker,
    navIdParamUpdater: NavIdParamUpdater
) : GridHubReporter(
    pageViewReporter = pageViewReporter,
    detailsEdenPageDataFactory = detailsEdenPageDataFactory,
    tracker = tracker,
    navIdParamUpdater = navIdParamUpdater,
    bentoPageName = bentoPageNameFactory.create(screenType),
    edenPageData = contentGridHubEdenPageDataFactory.create(screenType)
)
