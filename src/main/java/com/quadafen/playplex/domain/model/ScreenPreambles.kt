@file:JvmName("ScreenPreambles")

package com.quadafen.playplex.domain.model

/** The first screen of [screenType] in the list, or null. */
fun List<ScreenPreamble>.getScreen(screenType: ScreenType): ScreenPreamble? =
    firstOrNull { it.screenType == screenType }

@JvmName("getScreenOf")
fun getScreen(screens: List<ScreenPreamble>, screenType: ScreenType): ScreenPreamble? = screens.getScreen(screenType)

fun List<ScreenPreamble>.containScreen(screenType: ScreenType): Boolean = getScreen(screenType) != null
