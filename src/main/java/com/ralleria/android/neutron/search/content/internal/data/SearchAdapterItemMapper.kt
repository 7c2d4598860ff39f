/*
 * Turns a core model into a search content adapter item. It reads the model's content rating
 * descriptions, decides whether the rating is shown, and converts the model to a HomeModel. All of
 * this goes to the item factory together with a click handler. That handler first updates the app
 * content context with the model's kid flag and then forwards to the caller's callback.
 */
package com.ralleria.android.neutron.search.content.internal.data

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.getContentDescriptions
import com.quadafen.playplex.domain.model.getContentRating
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isKidContent
import javax.inject.Inject

internal class SearchAdapterItemMapper @Inject constructor(
    private val errorDrawableCreator: ErrorDrawableCreator,
    private val itemFactory: SearchContentItemFactory,
    private val appContentContextUpdater: AppContentContextUpdater
) {
    fun map(
        coreModel: CoreModel,
        onItemClick: (CoreModel, HomeModel, Int) -> Unit,
        onContentRatingClicked: () -> Unit
    ): SearchContentAdapterItem {
        val contentRating = coreModel.getContentRating()
        val contentDescriptions = contentRating.getContentDescriptions()
        // The rating is shown only with at least one description and an Episode or Clip model; for
        // example, a Clip with no descriptions hides it, and a model of another type hides it even
        // with descriptions.
        val shouldShowContentRating =
            contentDescriptions.isNotEmpty() && (coreModel is Episode || coreModel is Clip)
        // The same converted HomeModel goes to the factory and to onItemClick, so both use a
        // single conversion.
        val model = coreModel.toHomeModel()

        return itemFactory.toSearchContentAdapterContentItem(
            errorDrawableCreator,
            model,
            shouldShowContentRating,
            contentDescriptions,
            {
                // This runs before onItemClick, so code in the callback that reads the content
                // context already sees this item's kid flag.
                appContentContextUpdater.onClick(coreModel.isKidContent)
                // The Int supplied by the factory's click lambda is passed through unchanged as
                // the third argument.
                onItemClick.invoke(coreModel, model, it)
            },
            onContentRatingClicked
        )
    }
}
