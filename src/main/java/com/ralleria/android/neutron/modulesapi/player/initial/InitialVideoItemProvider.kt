/*
 * Declares an interface supplying a starting VideoItem and an editorial VideoItem list as RxJava
 * Singles, plus a boolean flag.
 */
package com.ralleria.android.neutron.modulesapi.player.initial

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

import io.reactivex.Single

interface InitialVideoItemProvider {
    val initialVideoItem: Single<VideoItem>
    val editorialCollectionList: Single<List<VideoItem>>
    val isEditorialCollection: Boolean
}
