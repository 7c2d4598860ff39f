package com.quadafen.playplex.reporting.eden

/**
 * The element of the screen that a report is about; Eden turns it into a "ui://" reference.
 */
sealed class UiElement {

    /** A field the user typed into, under its path on the screen, with extra parameters. */
    data class UserInput(
        val uiPathToTheElement: String?,
        val element: String,
        val additionalParameters: Map<String, String> = emptyMap()
    ) : UiElement()

    /** A button or link that goes on, optionally to a target entity. */
    data class NavigationItem(
        val targetEntity: String? = null,
        val itemClicked: String
    ) : UiElement()

    /** An item of a carousel, under its module and the module's promo parent. */
    data class NavigationCarousel(
        val mgid: String,
        val parentMgid: String? = null,
        val grandParentMgid: String? = null,
        val button: String? = null
    ) : UiElement()

    /** The featured item, by its reference. */
    data class FeaturedItem(val elementRef: String?) : UiElement()
}
