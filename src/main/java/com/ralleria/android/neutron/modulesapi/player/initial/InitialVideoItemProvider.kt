package com.ralleria.android.neutron.modulesapi.player.initial

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

import io.reactivex.Single

/**
 * Both lookups are asynchronous Singles, while isEditorialCollection is read synchronously.
 */
interface InitialVideoItemProvider {
    fun getInitialVideoItem(): Single<VideoItem>
    fun getEditorialCollectionList(): Single<List<VideoItem>>
    val isEditorialCollection: Boolean
}
