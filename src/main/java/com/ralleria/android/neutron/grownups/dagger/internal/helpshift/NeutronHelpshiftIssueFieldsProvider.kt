/*
 * Builds the fields for a support ticket. As a singleton it also acts as the playback, game and
 * error delegate, remembering the last video title, game title and error text. getIssueFields
 * turns the subscriber info and those remembered values into a list of fields. The values stay
 * until they are overwritten, so a ticket can carry a title or error from earlier in the session.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.helpshift

import com.ralleria.android.neutron.commons.ResourcesWrapper
import com.ralleria.android.neutron.grownups.dagger.R
import com.ralleria.android.neutron.modulesapi.game.error.Error
import com.ralleria.android.neutron.modulesapi.game.error.GameErrorDelegate
import com.ralleria.android.neutron.modulesapi.game.model.GameAttemptDelegate
import com.ralleria.android.neutron.modulesapi.game.model.GameItem
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueField
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueFieldsProvider
import com.ralleria.android.neutron.modulesapi.helpshift.LastErrorHolder
import com.ralleria.android.neutron.modulesapi.helpshift.SubscriberInfo
import com.ralleria.android.neutron.modulesapi.helpshift.usecase.GetSubscriberInfoUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.mediator.delegate.VideoPlaybackAttemptDelegate
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NeutronHelpshiftIssueFieldsProvider @Inject constructor(
    private val resourcesWrapper: ResourcesWrapper,
    private val getSubscriberInfoUseCase: GetSubscriberInfoUseCase
) : HelpshiftIssueFieldsProvider, VideoPlaybackAttemptDelegate, LastErrorHolder,
    GameErrorDelegate, GameAttemptDelegate {

    /**
     * Null until the first playback attempt; each later attempt overwrites it, so only the latest
     * title is kept.
     */
    private var lastVideo: String? = null

    private var lastGame: String? = null

    private var lastErrorMessage: String? = null

    override fun getIssueFields(): Single<List<HelpshiftIssueField>> {
        // The map runs when the Single emits, so the fields show the values recorded at that
        // moment, not at the time getIssueFields was called.
        return getSubscriberInfoUseCase.execute().map {
            toHelpshiftMetadata(it)
        }
    }

    override fun onAttemptedToPlay(videoItem: VideoItem) {
        lastVideo = videoItem.title
    }

    override fun onAttemptedToPlay(gameItem: GameItem) {
        lastGame = gameItem.title
    }

    override fun onErrorShowed(error: Error) {
        // This shares lastErrorMessage with setLastError, and whichever runs last wins.
        lastErrorMessage = error.description
    }

    override fun setLastError(throwable: Throwable) {
        // Throwable.message can be null, and then this clears any error recorded earlier.
        lastErrorMessage = throwable.message
    }

    /**
     * The brand and subscriber fields always start the list. Each remembered value is then passed
     * to addIfValuePresent with a builder for its input field, in the order video, game, error.
     * Finally addSubscriberInfo gets the subscriber info.
     */
    private fun toHelpshiftMetadata(subscriberInfo: SubscriberInfo): List<HelpshiftIssueField> {
        return mutableListOf(
            HelpshiftIssueField.createDropDown(BRAND_KEY, resourcesWrapper.getString(R.string.helpshift_brand_name)),
            HelpshiftIssueField.createBoolean(SUBSCRIBER_KEY, subscriberInfo is SubscriberInfo.Subscribed)
        ).addIfValuePresent(lastVideo) {
            HelpshiftIssueField.createInput(FAILED_VIDEO_KEY, it)
        }.addIfValuePresent(lastGame) {
            HelpshiftIssueField.createInput(FAILED_GAME_KEY, it)
        }.addIfValuePresent(lastErrorMessage) {
            HelpshiftIssueField.createInput(ERROR_KEY, it)
        }.addSubscriberInfo(subscriberInfo)
    }

    companion object {

        private const val SUBSCRIBER_KEY = "subscriber"
        private const val BRAND_KEY = "brand"
        private const val FAILED_VIDEO_KEY = "failed_video"
        private const val FAILED_GAME_KEY = "failed_game"
        private const val ERROR_KEY = "error"
    }
}
