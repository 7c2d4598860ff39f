/*
 * Builds the EdenPageData for a details page by pairing the model's mgid with a target entity of
 * the form "content/<containerDetailTargetEntityEden>/detail" plus a query postfix chosen by
 * content category.
 */
package com.sybenia.android.neutron.details.common.reporting

import com.ralleria.android.neutron.modulesapi.details.ContentCategory
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.details.containerDetailTargetEntityEden
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.eden.EdenPageData

import javax.inject.Inject

class DetailsEdenPageDataFactoryImpl @Inject constructor() : DetailsEdenPageDataFactory {

    override fun create(coreModel: CoreModel, contentCategory: ContentCategory?): EdenPageData {
        // A null category adds nothing; for example, RELATED with an entity value of "series"
        // gives "content/series/detail?content=related".
        val postfix = when (contentCategory) {
            null -> ""
            ContentCategory.VIDEOS -> "?content=videos"
            ContentCategory.RELATED -> "?content=related"
        }
        val targetEntity = "content/${coreModel.containerDetailTargetEntityEden}/detail" + postfix
        return EdenPageData(targetEntity, coreModel.mgid)
    }
}
