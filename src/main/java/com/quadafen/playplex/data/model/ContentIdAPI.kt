package com.quadafen.playplex.data.model

/** The id of a content item, sent and answered by the favorites call. */
data class ContentIdAPI(val contentId: String = "")
