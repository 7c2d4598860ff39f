/*
 * Opens support screens through the HelpshiftNavigator, choosing the route by whether the settings
 * config has the age gate enabled. With the gate on, the FAQs are shown without the contact
 * option, and a conversation opens only after the age gate flow completes. With the gate off, both
 * screens open directly. Each method returns a Completable. navigateToFaqs reads the flag when it
 * is subscribed, while navigateToConversation reads it when it is called.
 */
package com.ralleria.android.neutron.settings.grownups.internal.support

import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowController
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import io.reactivex.Completable
import javax.inject.Inject

internal class HelpshiftNavigationController @Inject constructor(
    @WithActivity
    private val ageGateFlowControllerFactory: AgeGateFlowControllerFactory,
    private val helpshiftNavigator: HelpshiftNavigator,
    private val settingsConfig: SettingsConfig
) {

    /**
     * This is a getter, so each access asks the factory for a new controller tagged with the
     * Grownups source.
     */
    private val ageGateFlowController: AgeGateFlowController
        get() = ageGateFlowControllerFactory.create(
            sourceComponent = SourceComponent.Grownups
        )

    fun navigateToFaqs(): Completable =
        Completable.fromAction {
            if (settingsConfig.ageGateEnabled) {
                helpshiftNavigator.showFaqsWithoutContactUs()
            } else {
                helpshiftNavigator.showFaqsWithContactUs()
            }
        }

    fun navigateToConversation(): Completable =
        if (settingsConfig.ageGateEnabled) {
            ageGateFlowController
                .startCompletableFlow()
                .doOnComplete { helpshiftNavigator.showConversation() }
        } else {
            Completable.fromAction { helpshiftNavigator.showConversation() }
        }
}
