/*
 * Returns a copy of the player config with uvpPlayerEnabled forced on when the activity argument
 * is a single video item for which isPlutoTvLive() is true; otherwise the existing flag is kept.
 */
package com.sybenia.android.neutron.player.initial.internal

import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.mediator.config.ConfigMapper
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig

import javax.inject.Inject

class ConfigMapperImpl @Inject constructor(
    private val videoArgumentProvider: VideoArgumentProvider
) : ConfigMapper {
    /**
     * Because of short-circuiting, the argument is read only when the flag is not already set.
     */
    override fun map(playerConfig: PlayerContextConfig): PlayerContextConfig {
        return playerConfig.copy(
            uvpPlayerEnabled = playerConfig.uvpPlayerEnabled || uvpFlag,
        )
    }

    private val uvpFlag: Boolean
        get() {
            // blockingGet holds the calling thread until the argument emits, and it throws if the
            // argument fails.
            val videoActivityArgument = videoArgumentProvider.argument.blockingGet()
            return videoActivityArgument is VideoActivityArgument.VideoItemArgument
                && videoActivityArgument.videoItem?.isPlutoTvLive() == true
        }
}
