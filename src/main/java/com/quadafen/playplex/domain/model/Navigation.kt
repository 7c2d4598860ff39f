package com.quadafen.playplex.domain.model

/** A screen's navigation: where its menu items come from. */
data class Navigation(val title: String = "", val dataSource: String = "")
