/*
 * Enumerates navigation actions with their backend strings, converting both ways through toString
 * and fromBackendValue.
 */
package com.ralleria.android.eden.api.model

import com.google.gson.annotations.JsonAdapter
import com.ralleria.android.eden.internal.parsing.ToStringJsonConverter
import com.ralleria.android.json.annotation.UseToStringAsJsonName

@JsonAdapter(ToStringJsonConverter::class)
@UseToStringAsJsonName
enum class NavigationAction(private val backendValue: String) {
    GO("go"),
    STAY("stay"),
    ORIENTATION_HORIZONTAL("orientation_horizontal"),
    ORIENTATION_VERTICAL("orientation_vertical"),
    FULLSCREEN_ON("fullscreen_on"),
    FULLSCREEN_OFF("fullscreen_off"),
    SUBMIT_TEXT("submit_text"),
    ;

    /**
     * Yields the lowercase backend text, e.g. "fullscreen_on" for FULLSCREEN_ON.
     */
    override fun toString(): String {
        return backendValue
    }

    companion object {
        /**
         * Linear, case-sensitive lookup: "go" gives GO, whereas "GO" or any unlisted string gives
         * null.
         */
        fun fromBackendValue(backendValue: String): NavigationAction? = NavigationAction.values().firstOrNull { it.backendValue == backendValue }
    }
}
