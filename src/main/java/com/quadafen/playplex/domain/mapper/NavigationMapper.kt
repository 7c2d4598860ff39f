/*
 * Maps a screen feed to its title and navigation data source, and maps an items envelope to
 * navigation items through the injected composite items mapper.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ScreenFeedAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Navigation
import com.quadafen.playplex.domain.model.NavigationItems
import javax.inject.Inject

class NavigationMapper @Inject constructor(private val compositeItemsMapper: CompositeItemsMapper) {
    /** The screen's title and the source of its navigation items. */
    fun getNavigation(api: ScreenFeedAPI?): Navigation = Navigation(
        title = api?.data?.screen?.title.orEmpty(),
        dataSource = api?.data?.screen?.navigation?.dataSource.orEmpty()
    )

    /**
     * The envelope goes unchanged to CompositeItemsMapper, and its resulting list is wrapped in
     * NavigationItems.
     */
    fun getPropertyItems(api: UniversalItemsEnvelopeAPI?) = NavigationItems(compositeItemsMapper.map(api))
}
