/*
 * Finds an ad ID's position in a list, returning -1 for an empty list, a blank ID or no match.
 */
package com.quadafen.android.player.controls

object AdIdUtil {
    fun List<String>.getAdIndexById(
        idToFind: String
    ): Int {
        if(isEmpty() || idToFind.isBlank()) {
            return -1
        }
        this.forEachIndexed { index, id ->
            if(id == idToFind) {
                return index
            }
        }
        return -1
    }
}
