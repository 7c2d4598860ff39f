/*
 * Extends DetailsNavigator with intent-based variants: showDetailsWithClearStack, which takes a
 * parent intent, and getDetailsIntent, which returns an Intent instead of showing.
 */
package com.ralleria.android.neutron.modulesapi.details

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

interface DetailsActivityNavigator : DetailsNavigator {
    override fun showDetails(model: CoreModel, module: Module?)

    /**
     * Unlike getDetailsIntent, successfulSignIn has no default here, so callers must pass it, even
     * as null.
     */
    fun showDetailsWithClearStack(
        parentIntent: Intent,
        model: CoreModel,
        module: Module? = null,
        successfulSignIn: SuccessfulSignIn?,
    )

    fun getDetailsIntent(
        model: CoreModel,
        module: Module? = null,
        successfulSignIn: SuccessfulSignIn? = null,
    ): Intent
}
