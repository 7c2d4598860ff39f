/*
 * Reports a quick-access button press on a details screen. It picks the model the button will
 * play, sets the navigation id from that model's details page name, then sends a button-click
 * report followed by a navigation-click report. Both reports use the same played model, while the
 * navigation report takes its target entity from the parent model.
 */
package com.sybenia.android.neutron.details.common.reporting

import android.content.res.Resources
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder
import com.ralleria.android.neutron.modulesapi.details.containerDetailTargetEntityEden
import com.ralleria.android.neutron.modulesapi.player.model.toVideoTitle
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.ContainerMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import javax.inject.Inject

class QuickAccessReporter @Inject constructor(
    private val tracker: Tracker,
    private val pageNameBuilder: PageNameBuilder,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val resources: Resources,
) {
    fun onQuickAccessButtonClicked(
        accessActionText: IText,
        parentModel: CoreModel,
        quickAccessContent: QuickAccessContent,
        page: Page,
    ) {
        // For a collection the first model is used; first() throws NoSuchElementException on an
        // empty list, so a Collection must hold at least one model.
        val modelToPlay = when (quickAccessContent) {
            is QuickAccessContent.Collection -> quickAccessContent.modelsToPlay.first()
            is QuickAccessContent.Video -> quickAccessContent.modelToPlay
        }

        // The nav id is built from the played model's title and the given page, and it is set
        // before either report is sent.
        navIdParamUpdater.setNavId(
            pageNameBuilder.buildDetailsPageName(
                modelToPlay.toVideoTitle(),
                page,
                true,
            )
        )

        // The text is resolved with resources and lowercased, so a label "Watch Now" is reported
        // as "watch now".
        val accessAction = accessActionText.get(resources).toString().lowercase()
        tracker.report(
            QuickAccessButtonClickReport(
                page,
                accessAction,
                modelToPlay.toVideoTitle()
            )
        )

        // Logged as a navigation from the detail page through hero-button1, carrying the played
        // model's mgid as container metadata.
        tracker.report(
            NavigationClickedReport(
                PageViewReport(
                    "content",
                    parentModel.containerDetailTargetEntityEden,
                    "detail"
                ),
                UiElement.NavigationItem(itemClicked = "hero-button1"),
                ContainerMetadata(modelToPlay.mgid)
            )
        )
    }
}
