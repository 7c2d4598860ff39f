package com.melvezo.android.player.content

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.auth.AuthProvider
import com.quadafen.android.player.auth.AuthToken
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.util.PlayerException
import java.util.UUID

/**
 * A session prepared for the UVP player: the item before it, the instrumentation session of this
 * playback, and what the loader learns on its way (auth, advertising id, CCPA option, MICA id).
 */
class UvpPreparedContentItem(
    override val session: VMNContentSession,
    val previousContent: MGID?,
    instrumentation: (PreparedContentItem) -> InstrumentationSession
) : PreparedContentItem(session) {

    val instrumentationSession: InstrumentationSession = instrumentation(this)

    var auth: Auth = Auth(AuthProvider.NO_NAME, AuthToken.NONE)
    var advertId: String? = null
    var ccpaOption: String = ""
    var appInstanceId: UUID? = null
    var micaId: String? = null
        private set

    /** Extra ad request parameters that the item's plugins add. */
    val requestParameters: MutableList<RequestParameters> = mutableListOf()

    fun setMicaId(id: String) {
        micaId = id
    }

    fun reportErrorMilestone(exception: PlayerException) = instrumentationSession.reportErrorMilestone(exception)

    /** Hands a reload of this item the same instrumentation session. */
    fun currentPreparedContentItem(item: PreparedContentItem): InstrumentationSession = instrumentationSession

    /** The TV provider and media token that the content was asked for with. */
    data class Auth(val mvpdProvider: AuthProvider, val token: AuthToken)

    /** Parameters for the ad request: values to encode into its tokens, and ad slots. */
    class RequestParameters(val values: Values) {
        class Values(val paramsToBeEncoded: Map<String, String>, val amazonSlots: Map<String, String>)
    }
}
