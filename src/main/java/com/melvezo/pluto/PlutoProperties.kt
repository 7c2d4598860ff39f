package com.melvezo.pluto

import java.util.UUID

/** What a Pluto session reports of the player: the playback's instance id, its client id in each stream session. */
class PlutoProperties(val instanceId: UUID)
