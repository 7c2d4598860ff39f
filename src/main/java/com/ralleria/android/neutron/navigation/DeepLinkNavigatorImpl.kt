/*
 * Builds a Navigation-component deep link into the details destination of the main navigation
 * graph, aimed at the main activity component, and then either fires it or returns its root
 * intent. Both public methods share one private builder. That builder parcels the series item as
 * DetailsArguments under the "argument" key and runs an optional customizer on the first intent of
 * the resulting task stack. The nested factory supplies the activity's component name and graph
 * id, so callers get instances by passing it a context.
 */
package com.ralleria.android.neutron.navigation

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavDeepLinkBuilder
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId
import com.ralleria.android.neutron.dagger.annotations.MainComponentClassName
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.quadafen.playplex.domain.model.SeriesItem
import javax.inject.Inject

class DeepLinkNavigatorImpl @Inject constructor(
    private val context: Context,
    private val mainComponentName: ComponentName,
    private val mainNavGraphId: Int
) : DeepLinkNavigator {

    override fun showDetails(deepLinkContentModel: SeriesItem) {
        val deepLinkPendingIntent = createDeepLinkTaskStackBuilder(
            deepLinkContentModel
        ).getPendingIntent(
            0,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                PendingIntent.FLAG_CANCEL_CURRENT
            } else {
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
        )
        // getPendingIntent is nullable, so nothing is sent when it yields null.
        deepLinkPendingIntent?.send()
    }

    override fun createDetailsIntent(
        deepLinkContentModel: SeriesItem,
        intentCustomizer: (Intent) -> Unit
    ): Intent {
        // The customizer has already edited the stack's first intent, so any flags or extras the
        // caller set appear on the returned intent.
        val deepLinkPendingIntent = createDeepLinkTaskStackBuilder(
            deepLinkContentModel,
            intentCustomizer
        ).intents[0]
        return deepLinkPendingIntent
    }

    private fun createDeepLinkTaskStackBuilder(
        deepLinkContentModel: SeriesItem,
        intentCustomizer: (Intent) -> Unit = {}
    ): TaskStackBuilder {
        val detailsArguments = DetailsArguments(deepLinkContentModel)

        val taskStackBuilder = NavDeepLinkBuilder(context)
            .setGraph(mainNavGraphId)
            .setDestination(R.id.detailsNavGraph)
            .setComponentName(mainComponentName)
            .setArguments(
                Bundle().apply {
                    putParcelable(
                        "argument",
                        detailsArguments
                    )
                }
            )
            .createTaskStackBuilder()

        // Only the intent at index 0 is customized, and a null result from editIntentAt skips the
        // customizer.
        val intent = taskStackBuilder.editIntentAt(0)
        intent?.let(intentCustomizer)

        return taskStackBuilder
    }

    class Factory @Inject constructor(
        @MainComponentClassName
        private val mainComponentClassName: String,
        @MainNavGraphId
        private val mainNavGraphId: Int
    ) : DeepLinkNavigator.Factory {

        override fun create(context: Context): DeepLinkNavigatorImpl {
            return DeepLinkNavigatorImpl(
                context,
                ComponentName(context.packageName, mainComponentClassName),
                mainNavGraphId
            )
        }
    }
}
