/*
 * Routes a request to show a legal document to one of three destinations. Third-party software
 * notices open the open-source licences screen. Other documents go to the legal document
 * destination of the NavController's graph when that graph has it, with the argument as a
 * saved-state bundle, and otherwise to LegalDocumentActivity through LegalSettingsIntentFactory.
 */
package com.ralleria.android.neutron.legal.settings.internal.navigation

import androidx.navigation.NavController
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.legal.settings.R
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack

/**
 * Opens a legal document inside the navigation graph when it holds the document's graph, else as
 * a screen of its own; the third-party software notice is the list of open-source licences.
 */
internal class LegalSettingsNavigatorImpl(
    private val uiComponent: AndroidUiComponent,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val navController: NavController?,
    private val intentFactory: LegalSettingsIntentFactory,
    private val fossNavigator: FossNavigator
) : LegalSettingsNavigator {

    override fun showLegalContent(policyType: PolicyType, policy: Policy?) {
        val argument = LegalDocumentArgument(policyType, policy)
        when {
            // This check comes first, so the licences screen wins even when the graph holds the
            // legal document destination.
            policyType == PolicyType.THIRD_PARTY_SOFTWARE -> fossNavigator.showLicenses()
            // A null navController, or a graph without the node, falls through to the activity; a
            // non-null result also makes navController non-null in this branch.
            navController?.graph?.findNode(R.id.legal_document_nav_graph) != null ->
                navController.navigateWithBackStack(R.id.legal_document_nav_graph, argument.toSavedStateBundle())
            else -> uiComponent.launchActivity(intentFactory.create(uiComponent.activity, policyType, policy))
        }
    }
}
