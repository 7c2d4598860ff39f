/*
 * Turns content ids into MGID strings, using a prefix chosen per EntityType from the injected
 * PlayerMGIDs. formatOptionalPlayable passes null through, along with any id that already contains
 * a colon. Other ids go to formatPlayable, which looks up the prefix and hands it to format.
 * format and formatWithPrefix then keep the id, swap its prefix or build a new MGID.
 */
package com.quadafen.playplex.domain.config

import com.quadafen.playplex.domain.model.EntityType

class MGIDFormatter(ids: PlayerMGIDs) {

	companion object {
		private const val SEPARATOR = ":"
	}

	/**
	 * CLIP and HOME reuse videoMGID, and FIGHT reuses playlistMGID.
	 */
	private val entityTypeToMgidMap : Map<EntityType, String> = mapOf(
		EntityType.SHOW_VIDEO to ids.liveMGID,
		EntityType.VIDEO to ids.videoMGID,
		EntityType.EPISODE to ids.episodeMGID,
		EntityType.SHOW to ids.showMGID,
		EntityType.MOVIE to ids.movieMGID,
		EntityType.EVENT to ids.eventMGID,
		EntityType.VIDEO_PLAYLIST to ids.playlistMGID,
		EntityType.CLIP to ids.videoMGID,
		EntityType.HOME to ids.videoMGID,
		EntityType.FIGHT to ids.playlistMGID
	)

	fun formatPlayable(type: EntityType, id: String, defaultPrefix: String = ""): String {
		// Throws IllegalArgumentException for any type that has no key in the map.
		require(entityTypeToMgidMap.containsKey(type))
		val mgidPrefix = entityTypeToMgidMap[type]
		return format(id, mgidPrefix ?: defaultPrefix)
	}

	fun formatOptionalPlayable(type: EntityType, id: String?, defaultPrefix: String = ""): String? {
		if (id == null) return null
		// Ids already containing the separator skip the type check entirely.
		if (isMgid(id)) return id
		return formatPlayable(type, id, defaultPrefix)
	}

	private fun format(id: String, mgidPrefix: String): String {
		if(mgidPrefix.isBlank()) return id
		return formatWithPrefix(id, mgidPrefix)
	}

	private fun formatWithPrefix(
		id: String,
		mgidPrefix: String
	): String {
		// Example with prefix "a:b:": "a:b:7" is kept, "x:y:7" becomes "a:b:" plus its last
		// segment ("a:b:7"), and "7" becomes "a:b:7".
		if(isCorrectMgid(id, mgidPrefix)) return id
		if(isMgid(id)) return replacePrefix(
			mgidPrefix,
			id
		)
		return createMgid(
			mgidPrefix,
			id
		)
	}

	private fun isMgid(id: String) = id.contains(SEPARATOR)
	private fun isCorrectMgid(id: String, mgidPrefix: String) = id.contains(mgidPrefix)

	private fun createMgid(mgidPrefix: String, id: String): String =
		if(hasSeparatorAtEnd(mgidPrefix)) mgidPrefix + id else mgidPrefix + SEPARATOR + id

	/**
	 * The prefix is non-empty here because format returns early on blank prefixes, so last()
	 * cannot throw.
	 */
	private fun hasSeparatorAtEnd(prefix: String) = prefix.last().toString() == SEPARATOR

	private fun replacePrefix(mgidPrefix: String, mgid: String): String {
		return mgidPrefix+lastPartOfMgid(mgid)
	}

	private fun lastPartOfMgid(mgid: String): String {
		var result = mgid
		val lastIndex = mgid.lastIndexOf(SEPARATOR)
		if(lastIndex != -1) result = mgid.substring(lastIndex+1)
		return result
	}

	/**
	 * A set of MGID values mapped to supported [EntityType]s.
	 */
	interface PlayerMGIDs {
		val liveMGID: String
		val videoMGID: String
		val episodeMGID: String
		val eventMGID: String
		val showMGID: String
		val movieMGID: String
		val playlistMGID: String
		val ebookMGID: String
		val videogameMGID: String
	}
}
