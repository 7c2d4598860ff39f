/*
 * Converts CoreModel data into VideoItem values, asynchronously as an RxJava Single for one model
 * and synchronously for a list.
 */
package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

interface VideoItemConverter {
    fun get(coreModel: CoreModel) : Single<VideoItem>
    fun get(coreModelList: List<CoreModel>) : List<VideoItem>
}
