/*
 * Starts the details activity from the wrapped activity, using an intent built in
 * getDetailsIntent, the one place the details arguments are packed. showDetails starts that intent
 * as it is. showDetailsWithClearStack may add a sign-in result and passes the intent through
 * clearStack with a parent intent before starting it.
 */
package com.ralleria.android.neutron.details.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.navigation.clearStack
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.auth.usecase.putSuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

/** Opens the details of a model in [DetailsActivity], started from [activity]. */
class DetailsActivityNavigatorImpl(private val activity: FragmentActivity) : DetailsActivityNavigator {

    override fun showDetails(model: CoreModel, module: Module?) {
        activity.startActivity(getDetailsIntent(model, module))
    }

    override fun showDetailsWithClearStack(
        parentIntent: Intent,
        model: CoreModel,
        module: Module?,
        successfulSignIn: SuccessfulSignIn?,
    ) {
        activity.startActivity(getDetailsIntent(model, module, successfulSignIn).clearStack(parentIntent))
    }

    override fun getDetailsIntent(model: CoreModel, module: Module?, successfulSignIn: SuccessfulSignIn?): Intent {
        val intent = DetailsActivity.createIntent(activity, DetailsArguments(model, module))
        // The sign-in result goes on the intent only when one is given; a null leaves only the
        // details arguments.
        successfulSignIn?.let { intent.putSuccessfulSignIn(it) }
        return intent
    }
}
